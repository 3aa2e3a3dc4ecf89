package lazylist

/** The content type of the item at an index of [items]: none, so every item may reuse any slot. */
class ListLambda(private val kind: Int, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
