package key

/** A cache key that writes itself into a digest (Glide's key). */
typealias DigestKey = com.bumptech.glide.load.Key
