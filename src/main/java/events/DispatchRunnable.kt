package events

import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.audio.AudioRendererEventListener
import androidx.media3.exoplayer.video.VideoRendererEventListener
import app.holder.TaggedHolder

/**
 * Tells a renderer's listener, on the handler's thread, what the holder posted. Kind 2: the decoder
 * was enabled, with its counters; the holder's second value is the listener.
 */
class DispatchRunnable(val kind: Int, private val holder: TaggedHolder, private val value: Any?) : Runnable {
    override fun run() {
        when (kind) {
            2 -> when (val listener = holder.second) {
                is AudioRendererEventListener -> listener.onAudioEnabled(value as DecoderCounters)
                is VideoRendererEventListener -> listener.onVideoEnabled(value as DecoderCounters)
            }
        }
    }
}
