package app.coroutine2

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that handles completing [completer]
 *
 * @param block task to execute
 * @param completer thing to complete when done
 */
internal class CompleterCoroutine(
    private val block: suspend CoroutineScope.() -> Any?,
    private val completer: Completer<Any?>
) {

    /**
     * Invoke block and handle completing [completer]
     *
     * @param scope coroutine scope
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        try {
            val result = block.invoke(scope)
            completer.set(result)
        } catch (e: CancellationException) {
            // mark the completer as cancelled and release its references
            completer.setCancelled()
        } catch (error: Throwable) {
            // Any other throwable, including one thrown by complete(), goes to the completer
            // instead of propagating.
            completer.setException(error)
        }
    }
}
