package app.fetcher

/** The registry of model loaders that Glide hands to a loader factory. */
typealias LoaderRegistry = com.bumptech.glide.load.model.MultiModelLoaderFactory
