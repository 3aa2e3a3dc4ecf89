package immutable

/**
 * The value that an ordered persistent set keeps for each element in its map: the element that
 * follows it in insertion order ([next]), which PersistentSetIterator walks.
 */
class SetEntry<T>(
    @JvmField val next: Any?,
)
