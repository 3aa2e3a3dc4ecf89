package coil.lifecycle.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import coil.util.`_Lifecycles$awaitStarted$2$1`
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    // Returns at once when the lifecycle is already started, so no observer is added.
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        return suspendCancellableCoroutine { continuation ->
            observer = `_Lifecycles$awaitStarted$2$1`(continuation)
            addObserver(observer!!)
        }
    } finally {
        if (observer != null) removeObserver(observer!!)
    }
}
