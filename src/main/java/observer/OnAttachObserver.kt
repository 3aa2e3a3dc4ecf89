package observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.savedstate.SavedStateRestarter

/**
 * The lifecycle observer a saved-state registry adds when it attaches to its owner; [kind] 2 (the
 * only one built, by `SavedStateRestarter.attach`) lets the registry save state from ON_START and
 * stops it at ON_STOP, through the restarter's `isRestartEnabled`.
 */
class OnAttachObserver(private val kind: Int, private val target: Any) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (kind != 2) return
        val restarter = target as SavedStateRestarter
        if (event == Lifecycle.Event.ON_START) {
            restarter.isRestartEnabled = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            restarter.isRestartEnabled = false
        }
    }
}
