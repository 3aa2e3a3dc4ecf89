package actions

/**
 * A click action of the compiled-form screens that hands on to the callback it wraps; [kind]
 * picks the case (4: run the wrapped zero-argument callback).
 */
class ActionWrapper(private val kind: Int, private val target: Any?) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            4 -> (target as Function0<*>).invoke()
            else -> throw errors.UnexpectedStateException(kind)
        }
    }
}
