package app.coroutine2

import futures.Completer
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
    private val completer: Completer
) {

    /**
     * Invoke block and handle completing [completer]
     *
     * @param scope coroutine scope
     */
    suspend fun invokeSuspend(scope: CoroutineScope) {
        try {
            val result = block.invoke(scope)
            completer.complete(result)
        } catch (e: CancellationException) {
            // mark the completer as cancelled and release its references
            completer.attemptedSetting = true
            val future = completer.future
            // References are cleared only when cancelling the delegate succeeds; a missing or
            // already finished future leaves them set.
            if (future != null && future.delegate.cancel(true)) {
                completer.tag = null
                completer.future = null
                completer.cancellationFuture = null
            }
        } catch (error: Throwable) {
            // Any other throwable, including one thrown by complete(), goes to the completer
            // instead of propagating.
            completer.completeExceptionally(error)
        }
    }
}
