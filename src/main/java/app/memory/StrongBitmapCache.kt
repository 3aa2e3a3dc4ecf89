package app.memory

import android.graphics.Bitmap

/** The strongly held part of the image memory cache. */
interface StrongBitmapCache {
    fun get(key: CacheKey): CacheValue?

    fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>)
}
