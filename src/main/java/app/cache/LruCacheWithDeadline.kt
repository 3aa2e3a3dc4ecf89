/*
 * Keeps an LRU cache, a failure deadline and a delegating selection strategy on the same three
 * fields, whose meaning depends on the constructor used. With the maxSize constructor, mCache is
 * an access-ordered map, currentSize the summed entry sizes and maxSize the limit. For
 * recordFailure, mCache holds the first exception and maxSize a deadline in elapsed-realtime
 * milliseconds.
 */
package app.cache

import android.os.Handler
import android.os.SystemClock
import global.Runtime
import provider.StrategyProvider
import spec.CacheInterface
import spec.CacheSource
import spec.Node
import spec.RestartMode

private const val TIME_UNSET = -9223372036854775807L

/**
 * In-memory, LRU cache.
 */
@Suppress("UNCHECKED_CAST")
open class LruCacheWithDeadline : CacheInterface {

    constructor(
        systemInstantiable: StrategyProvider,
        uiHandler: Handler,
        maxSize: Long
    ) {
        mCache = uiHandler
        this.maxSize = maxSize
    }

    constructor(maxSize: Long) {
        // Access order makes each get or put move the key to the end, so iteration starts at the
        // least recently used entry, which trimToSize removes first.
        mCache = LinkedHashMap<Any?, CacheEntry?>(100, 0.75f, true)
        this.maxSize = maxSize
    }

    constructor() {
        maxSize = TIME_UNSET
        currentSize = TIME_UNSET
    }

    constructor(ignored: Int)

    @Synchronized
    operator fun get(key: Any?): Any? {
        val entry: CacheEntry? = (mCache as LinkedHashMap<Any?, CacheEntry?>).get(key)
        return entry?.value
    }

    override fun isCacheable(): Boolean {
        return true
    }

    open fun sizeOf(value: Any?): Int {
        return 1
    }

    override fun nextTimeIn(initialValue: Node, targetValue: Node, initialVelocity: Node): Long {
        return Long.MAX_VALUE
    }

    open fun onEntryEvicted(key: Any?, value: Any?) {}

    /**
     * Caches <tt>value</tt> for <tt>key</tt> and returns the previous value.
     */

    @Synchronized
    fun put(key: Any?, value: Any?): Any? {
        // An item whose size alone reaches maxSize is never stored: it is reported to
        // onEntryEvicted, null is returned and any existing entry stays.
        val itemSize = sizeOf(value)
        return if (itemSize >= maxSize) {
            onEntryEvicted(key, value)
            null
        } else {
            if (value != null) {
                currentSize += itemSize.toLong()
            }
            val existed = (mCache as LinkedHashMap<Any?, CacheEntry?>).put(
                key,
                if (value == null) null else CacheEntry(itemSize, value)
            )
            // Replacing a key subtracts the old entry's size; onEntryEvicted fires for the old
            // value only if it is not equal to the new one.
            if (existed != null) {
                currentSize -= existed.size.toLong()
                if (existed.value != value) onEntryEvicted(key, existed.value)
            }
            trimToSize(maxSize)
            existed?.value
        }
    }

    /**
     * Returns (sample + currentSize) mod maxSize for a positive sum and 0 otherwise, e.g. 7 + 3
     * with maxSize 4 gives 10 − 2 × 4 = 2.
     */
    fun remainderOf(sample: Long): Long {
        val value = sample + currentSize
        return if (value <= 0) {
            0
        } else {
            val repeatMode = RestartMode.Restart
            value - value / maxSize * maxSize
        }
    }

    fun getOverflowValue(
        sample: Long,
        mapping: Node,
        current: Node,
        mapping2: Node
    ): Node {
        // Only when the sum passes maxSize is the source asked, with the room left (maxSize −
        // currentSize); otherwise current is returned unchanged.
        return if (sample + currentSize > maxSize) {
            (mCache as CacheSource).selectUpper(maxSize - currentSize, mapping, mapping2, current)
        } else current
    }

    /**
     * Keeps the first failure and throws it once the deadline has passed.
     */
    open fun recordFailure(e: Exception) {
        // Example: a first failure at 1000 ms with no deadline and Runtime.maxCount at or below 0
        // sets the deadline to 1200 and currentSize to 1050; a failure at 1210 throws the first
        // exception with the new one suppressed and resets all three fields.
        val currentTime = SystemClock.elapsedRealtime()
        if (mCache == null) {
            mCache = e
        }
        if (maxSize == TIME_UNSET && Runtime.maxCount.get() <= 0) {
            maxSize = currentTime + 200
        }
        if (maxSize != TIME_UNSET && currentTime >= maxSize) {
            val pending = mCache as Exception
            if (pending !== e) {
                pending.addSuppressed(e)
            }
            val throwable: Throwable = mCache as Exception
            mCache = null
            maxSize = TIME_UNSET
            currentSize = TIME_UNSET
            throw throwable
        } else {
            currentSize = currentTime + 50
        }
    }

    /**
     * Removes the eldest entries until the total of remaining entries is at or below the requested
     * size.
     */

    @Synchronized
    fun trimToSize(maxSize: Long) {
        // Each pass removes the first entry in iteration order and reports it after removal, until
        // the remaining total is at most the given size.
        while (currentSize > maxSize) {
            val eldest: MutableIterator<MutableMap.MutableEntry<Any?, CacheEntry?>> =
                (mCache as LinkedHashMap<Any?, CacheEntry?>).entries.iterator()
            val toRemove = eldest.next()
            val value = toRemove.value
            currentSize -= value!!.size.toLong()
            val key = toRemove.key
            eldest.remove()
            onEntryEvicted(key, value.value)
        }
    }

    @JvmField
    var mCache: Any? = null

    @JvmField
    var currentSize: Long = 0

    @JvmField
    var maxSize: Long = 0

    override fun selectLower(
        sample: Long,
        mapping: Node,
        current: Node,
        mapping2: Node
    ): Node {
        return (mCache as CacheSource).selectLower(
            remainderOf(sample),
            mapping,
            current,
            getOverflowValue(sample, mapping, mapping2, current)
        )
    }

    override fun selectUpper(
        sample: Long,
        mapping: Node,
        current: Node,
        mapping2: Node
    ): Node {
        return (mCache as CacheSource).selectUpper(
            remainderOf(sample),
            mapping,
            current,
            getOverflowValue(sample, mapping, mapping2, current)
        )
    }
}
