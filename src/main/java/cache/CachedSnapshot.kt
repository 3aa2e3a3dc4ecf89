package cache

import com.bumptech.glide.load.engine.cache.DiskCache
import java.io.File

/** A disk cache of files by key: read, write through a writer, clear all. */
interface CachedSnapshot {
    fun get(key: CacheKey?): File?
    fun put(key: CacheKey?, writer: DiskCache.Writer?)
    fun clear()
}
