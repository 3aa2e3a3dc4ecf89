package app.ui3

import kotlin.Unit

/**
 * Adapts a two-Long action to take one argument. With kind 0, arg goes first and fixedValue
 * second; any other kind swaps them.
 */
class PairInvokeLambda(
    val action: (Long?, Long?) -> Unit,
    val fixedValue: Long?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // A non-null arg that is not a Long throws ClassCastException.
                val value = arg as Long?
                action.invoke(value, fixedValue)
            }

            else -> {
                val value = arg as Long?
                action.invoke(fixedValue, value)
            }
        }
    }
}
