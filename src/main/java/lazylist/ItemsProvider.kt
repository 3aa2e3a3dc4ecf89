package lazylist

/** Gives a lazy list's items by index from its [itemSource]. */
class ItemsProvider(val itemSource: List<Any?>) {
    fun itemFor(index: Int, source: List<Any?>): Any? = source[index]
}
