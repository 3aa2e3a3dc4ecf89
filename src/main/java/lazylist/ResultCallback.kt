package lazylist

/**
 * The key selector of a list's items ([kind] 13): the lists it serves carry no stable ids, so it
 * gives no key and each item is keyed by its index.
 */
class ResultCallback(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
