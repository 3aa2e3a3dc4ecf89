package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.runtime.Logger2

/** Follows whether the app is in the foreground (started) or in the background. */
class AppLifecycleObserver : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        isInForeground = true
    }

    override fun onStop(owner: LifecycleOwner) {
        isInForeground = false
    }

    companion object {
        @Volatile
        @JvmStatic
        var isInForeground: Boolean = false
            private set
    }
}

/** Keeps the process's last lifecycle event and logs each one to the SDK's debug log. */
class ProcessLifecycleListener : LifecycleEventObserver {
    @Volatile
    var lastEvent: Lifecycle.Event? = null
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        lastEvent = event
        Logger2.debug("Process lifecycle: $event")
    }
}
