package toggles

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * A click action on a remembered Boolean state; [kind] picks the case: 23 flips the state
 * (clearing the focus first when a focus manager is given), 24 sets it to false (a dismiss).
 */
class StateToggle(
    private val state: Any?,
    private val kind: Int,
    private val focus: Any? = null,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val value = state as MutableState<Any?>
        when (kind) {
            23 -> {
                (focus as FocusManager?)?.clearFocus(true)
                value.value = !(value.value as Boolean)
            }
            24 -> value.value = false
            else -> throw errors.UnexpectedStateException(kind)
        }
    }
}
