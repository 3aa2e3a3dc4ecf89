package snapshot

import androidx.compose.runtime.MutableFloatState

/** A float held in snapshot state. */
class FloatValueState(val state: MutableFloatState) {
    fun floatValue(): Float = state.floatValue
}
