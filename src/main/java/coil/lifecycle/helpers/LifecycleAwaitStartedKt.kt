/*
 * Suspends until the lifecycle reaches STARTED, or returns at once if it already has. Otherwise an
 * observer resumes the coroutine on onStart, and the finally block removes it whether the
 * coroutine resumed or was cancelled.
 */
package coil.lifecycle.helpers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) return
    var observer: LifecycleObserver? = null
    try {
        return suspendCancellableCoroutine { continuation ->
            observer = object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    continuation.resume(Unit)
                }
            }
            addObserver(observer!!)
        }
    } finally {
        if (observer != null) removeObserver(observer!!)
    }
}
