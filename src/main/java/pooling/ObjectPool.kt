package pooling

/** A pool of reusable objects (androidx.core's pool). */
typealias ObjectPool = androidx.core.util.Pools.Pool<Any>
