/*
 * Waits delayMillis, then clears the shared visibility flag, then waits 300 ms more before calling
 * onDismiss.
 */
package app.dialog2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DismissDelayCoroutine(
    private val delayMillis: Long,
    private val onDismiss: () -> Unit,
    private val visibleState: MutableState<Boolean>
) {
    suspend fun run() {
        delay(delayMillis)
        visibleState.value = false
        delay(300L)
        onDismiss()
    }
}
