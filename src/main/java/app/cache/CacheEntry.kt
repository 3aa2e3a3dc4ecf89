package app.cache

/** A value of LruCacheWithDeadline with the size it was counted at. */
class CacheEntry(val size: Int, val value: Any?)
