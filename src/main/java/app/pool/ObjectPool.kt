/*
 * Keeps up to maxSize objects in a fixed array used as a stack. release and put push at index
 * size, and acquire pops the most recently pushed object and nulls its slot. A maxSize of zero or
 * less throws in init.
 */
package app.pool

import app.pooled.PooledObject
import androidx.core.util.Pools.Pool

open class ObjectPool(
        maxSize: Int = 256
) : Pool<Any> {

    private var size: Int = 0
    private val pool: Array<Any?>

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        pool = arrayOfNulls(maxSize)
    }

    // Stores the instance without the duplicate check done by release.
    fun put(instance: PooledObject) {
        // When the pool is full the instance is dropped without any signal, unlike release, which
        // returns false.
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    override fun release(instance: Any): Boolean {
        // A linear identity scan over the filled slots, so releasing the same object twice throws.
        if (isInPool(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    override fun acquire(): Any? {
        if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as Any
            pool[lastPooledIndex] = null
            size--
            return instance
        }
        return null
    }

    private fun isInPool(instance: Any): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

}
