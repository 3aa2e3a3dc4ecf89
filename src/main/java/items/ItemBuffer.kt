package items

/** Collects the items that arrive in pages. */
class ItemBuffer {
    val items = ArrayList<Any?>()

    fun append(list: List<*>) {
        items.addAll(list)
    }
}
