/*
 * Set backed by a PersistentHashMap's keys: size and membership come straight from the map, and
 * iteration starts at root and follows the map's entry links in PersistentSetIterator.
 */
package immutable

import kotlin.collections.p_2
import persistentcollections.PersistentSet
import persistentinternal.EmptyOwner
import persistentmap.PersistentHashMap

class PersistentHashSet<T>(
    val root: Any?,
    val owner: Any?,
    val hashMap: PersistentHashMap<T, Any?>
) : p_2<T>(0), PersistentSet<T> {

    override fun a(): Int {
        return hashMap.size
    }

    override fun iterator(): Iterator<T> {
        return PersistentSetIterator(root, hashMap)
    }

    override fun contains(element: T): Boolean {
        return hashMap.containsKey(element)
    }

    companion object {
        /**
         * With an empty map hasNext is false at once, so the EmptyOwner root is never looked up.
         */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val EMPTY = PersistentHashSet<Any?>(
            root = EmptyOwner,
            owner = EmptyOwner,
            hashMap = PersistentHashMap.EMPTY as PersistentHashMap<Any?, Any?>
        )
    }

}
