package textfield

/** The key of the item at an index of [items], as [keySelector] gives it for that item. */
class KeyPressNode(
    private val kind: Int,
    private val keySelector: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keySelector(items[index]) ?: index
}
