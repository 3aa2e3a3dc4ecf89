package cache

/**
 * A cache of computed values that keeps at most [maxSize] entries, dropping the least recently
 * used first.
 */
class LruCache(private val maxSize: Long) {
    private val entries = LinkedHashMap<Any?, Any?>(16, 0.75f, true)

    @Synchronized
    fun get(key: Any?): Any? = entries[key]

    @Synchronized
    fun put(key: Any?, value: Any?): Any? {
        val previous = entries.put(key, value)
        while (entries.size > maxSize) {
            entries.remove(entries.keys.first())
        }
        return previous
    }
}
