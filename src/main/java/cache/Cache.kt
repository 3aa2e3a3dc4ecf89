package cache

/** The key of one cached resource. */
class CacheKey(val key: String)

/** The cached spans by key. */
class CacheIndex {
    private val spans = HashMap<String, Any>()

    fun getSpan(key: String): Any? = spans[key]

    fun putSpan(key: String, span: Any) {
        spans[key] = span
    }
}

/** A cache's index, loaded on first use, and the key it looks up. */
class CacheHolder(val index: Any, val keyHolder: Any) {
    var isLoaded = false
        private set

    /** Marks the index loaded; [force] loads it again even when it is. */
    fun ensureLoaded(force: Boolean) {
        if (force || !isLoaded) {
            isLoaded = true
        }
    }
}

/** A cache hit of [kind] with the span found. */
class CacheLookup(val kind: Int, val span: Any)
