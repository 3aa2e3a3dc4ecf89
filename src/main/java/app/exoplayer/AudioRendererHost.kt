package app.exoplayer

import android.content.Context

/** The audio side of a player: its [context] and the state of its audio session. */
class AudioRendererHost(@JvmField val context: Context, @JvmField val audioSessionState: AudioSessionState) {
    /** The current audio session id, and the handler (an app.async.MessageHandlerWrapper) its changes are posted to. */
    class AudioSessionState(@JvmField val handler: Any) {
        @JvmField
        var audioSessionId = 0

        /** Told each new session id. */
        @JvmField
        var listener: ((Int) -> Unit)? = null
    }
}
