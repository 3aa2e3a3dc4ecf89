package state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A snapshot state holding one value; [update] replaces it (and recomposes its readers). */
class MutableValueImpl(initial: Any?) : MutableState<Any?> by mutableStateOf(initial) {
    fun update(newValue: Any?) {
        value = newValue
    }
}
