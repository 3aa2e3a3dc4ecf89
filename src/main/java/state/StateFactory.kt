package state

import androidx.compose.runtime.MutableState

/** Creates observable state holders. */
object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Boolean): MutableState<Boolean> = androidx.compose.runtime.mutableStateOf(value)
}
