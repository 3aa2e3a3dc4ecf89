/*
 * Checks SynchronizedPool's last-in, first-out order and its limits.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class ObjectPoolRulesTest {

    @Test
    fun poolHandsBackLastReleasedAndRefusesDuplicatesAndOverflow() {
        val pool = SynchronizedPool(2)
        val first = Any()
        val second = Any()
        pool.release(first)
        // Releasing an object that is already pooled throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { pool.release(first) }
        pool.release(second)
        // Both of the pool's 2 slots are full, so release returns false rather than throwing.
        assertFalse(pool.release(Any()))
        // Acquire returns the most recently released object first, then null once the pool is
        // empty.
        assertEquals(second, pool.acquire())
        assertEquals(first, pool.acquire())
        assertNull(pool.acquire())
    }
}
