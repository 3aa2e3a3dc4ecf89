package app.util2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Executes the [action] after a specified period of time.
 */
internal suspend fun CoroutineScope.delayedAction(views: Debouncer, action: () -> Unit) {
    val expireTime: Long = views.delayMillis

    // Cancelling the scope during this wait means action never runs; zero or negative delays
    // return immediately.
    delay(expireTime)

    action()
}
