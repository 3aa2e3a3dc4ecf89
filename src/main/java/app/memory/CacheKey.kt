package app.memory

/** The key of a cached image (Coil). */
typealias CacheKey = coil.memory.MemoryCache.Key
