package app.typecache

import java.util.concurrent.ConcurrentHashMap

/** Types already resolved, by type-variable key. */
object TypeCache {
    @JvmField
    val known: MutableMap<Any, Any> = ConcurrentHashMap()
}
