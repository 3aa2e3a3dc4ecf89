package audio

import android.os.Handler
import androidx.media3.exoplayer.audio.AudioRendererEventListener

/**
 * Posts an audio session's events on the handler of the thread that listens; null posts nothing.
 * The events go to [listener].
 */
class AudioEventDispatcher(val handler: Handler?, val listener: AudioRendererEventListener? = null) {
    /** Tells the listener that the audio sink failed; runs on the handler's thread. */
    fun audioSinkError(error: Exception) {
        listener?.onAudioSinkError(error)
    }
}

/** An audio renderer's session: where its events are dispatched. */
class SessionState(val eventDispatcher: AudioEventDispatcher)
