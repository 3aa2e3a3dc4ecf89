package encode

/** Writes data to a file for the image cache (Glide's Encoder). */
typealias Encoder = com.bumptech.glide.load.Encoder<Any>

/** The options an image is loaded and encoded with (Glide's Options). */
typealias EncodeOptions = com.bumptech.glide.load.Options
