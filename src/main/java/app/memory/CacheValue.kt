package app.memory

/** A cached image with its extras (Coil). */
typealias CacheValue = coil.memory.MemoryCache.Value
