package disposables

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/** Undoes what an effect set up when it leaves: [kind] 6 removes the observer [second] from the LiveData [first]. */
class DisposeAction(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : DisposableEffectResult {
    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        if (kind == 6) (first as LiveData<Any?>).removeObserver(second as Observer<Any?>)
    }
}
