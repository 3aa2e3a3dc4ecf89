package app.fetcher

/** A Glide model loader from a resource id to the data a DataStore opens. */
typealias DataFetcher = com.bumptech.glide.load.model.ModelLoader<Int, Any>
