package app.pool

/** Decides whether an item (an activity or a view, by the filter's kind) is picked. */
fun interface ItemFilter {
    fun test(item: Any?): Boolean
}
