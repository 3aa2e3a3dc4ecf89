package gridclick

/**
 * The click on a method of the balance section's grid, handed on to the section's own click
 * callback with the method and its position; [kind] tells the row layout (1) from the stacked
 * one (2), which click alike.
 */
class MethodClickHandler(private val kind: Int, private val onClick: Function2<*, *, *>?) : Function2<Any?, Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(method: Any?, position: Any?) {
        when (kind) {
            1, 2 -> (onClick as Function2<Any?, Any?, Any?>?)?.invoke(method, position)
            else -> throw errors.UnexpectedStateException(kind)
        }
    }
}
