package app.lambdas

import androidx.compose.runtime.MutableState

/**
 * A shown/hidden flag's step: kind 6 (a promotion page's info icon tap) flips [state], any other kind
 * (the info popup's dismissal) hides it.
 */
class StateToggleLambda(private val state: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = kind == 6 && !state.value
    }
}
