package app.prefetch

/** Asked to prefetch the item at an index of a nested lazy list. */
interface NestedPrefetchScope {
    fun schedulePrefetch(index: Int)
}
