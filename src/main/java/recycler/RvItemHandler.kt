package recycler

/**
 * A list row's tap handler: the multi-type adapter hands it the tapped row's item.
 */
class RvItemHandler(private val onItem: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(item: Any?) = onItem(item)
}
