package observers

import androidx.lifecycle.Observer
import state.MutableValue

/** Writes each LiveData value into a snapshot state, so a composable sees it. */
class StateObserver(private val state: MutableValue?) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        state?.value = value
    }
}
