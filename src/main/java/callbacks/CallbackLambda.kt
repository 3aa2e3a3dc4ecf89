package callbacks

/**
 * A click callback that hands a fixed argument to a handler; kind 12 is the delete click of a
 * saved card row (handler onDeleteClick, argument the card).
 */
class CallbackLambda(
    private val kind: Int,
    private val handler: Any,
    private val argument: Any?,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            12 -> (handler as (Any?) -> Unit)(argument)
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
