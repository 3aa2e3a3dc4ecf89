package app.ui.interop

import kotlinx.coroutines.shim.CoroutineLauncher

/**
 * Waits out the timeout in two delays, the second one covering the last 8 ms, then fails
 * the pending pointer wait of [coroutineScope] with a [PointerTimeoutException].
 */
class DelayedResumeAction(val frameTimeOffset: Long, val coroutineScope: PointerEventCoroutine) {
  suspend fun run() {
    CoroutineLauncher.delay(frameTimeOffset - 8L)
    CoroutineLauncher.delay(8L)
    // With no pending awaiter, the timeout passes without effect; otherwise the exception carries
    // the full offset.
    coroutineScope.awaiter?.resumeWith(Result.failure(PointerTimeoutException(frameTimeOffset)))
  }

}
