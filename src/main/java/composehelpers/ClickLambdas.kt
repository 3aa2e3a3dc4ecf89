package composehelpers

/**
 * Click actions of the compiled-form buttons; [kind] picks the case (1: run the click unless the
 * button is loading).
 */
class ClickLambdas(private val kind: Int, private val target: Any?, private val flag: Boolean) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            1 -> if (!flag) (target as Function0<*>).invoke()
            else -> throw errors.UnexpectedStateException(kind)
        }
    }
}
