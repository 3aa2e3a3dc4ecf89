package pool

/** A pool of reusable byte and int arrays (Glide's ArrayPool). */
typealias BufferPool = com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
