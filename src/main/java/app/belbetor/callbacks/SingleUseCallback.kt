package app.belbetor.callbacks

import androidx.compose.runtime.MutableState

/** A click on a shown element: [kind] 0 closes it (clears its shown flag). */
class SingleUseCallback(private val shown: MutableState<Boolean>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) shown.value = false
    }
}
