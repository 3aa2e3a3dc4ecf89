package app.runtime

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells its listeners when the whole app goes to the background (the process lifecycle stops).
 * The first listener added registers it with the process lifecycle, on the main thread.
 */
object AppLifecycle : DefaultLifecycleObserver {
    private val backgroundListeners = CopyOnWriteArrayList<() -> Unit>()

    @Volatile
    private var registered = false

    fun addBackgroundListener(listener: () -> Unit) {
        backgroundListeners.add(listener)
        if (!registered) {
            registered = true
            Handler(Looper.getMainLooper()).post {
                ProcessLifecycleOwner.get().lifecycle.addObserver(this)
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        for (listener in backgroundListeners) {
            listener()
        }
    }
}
