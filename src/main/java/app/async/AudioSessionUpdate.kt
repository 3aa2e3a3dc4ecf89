package app.async

/**
 * Tells the listener of [state] (an app.exoplayer.AudioRendererHost.AudioSessionState) that its
 * audio session id is now [sessionId]; posted to the state's handler thread.
 */
class AudioSessionUpdate(private val state: Any, private val sessionId: Int, private val kind: Int) : Runnable {
    override fun run() {
        val sessionState = state as app.exoplayer.AudioRendererHost.AudioSessionState
        sessionState.listener?.invoke(sessionId)
    }
}
