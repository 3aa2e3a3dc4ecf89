package playerimpl

import android.view.Surface
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.audio.AudioSink
import app.dispatch4.AnalyticsCollector

/** Hears about an audio track of the player being made or released. */
fun interface AudioTrackListener {
    fun onAudioTrack(config: AudioSink.AudioTrackConfig)
}

/**
 * The player's side that its renderers report to: its analytics collector, the audio track
 * listeners, the last video size, its player listeners and its output surface.
 */
class PlayerCore(
    @JvmField val analyticsCollector: AnalyticsCollector,
    @JvmField val listeners: ListenerSet<Any>,
) {
    @JvmField
    val trackInitListeners: MutableList<AudioTrackListener> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmField
    val trackReleaseListeners: MutableList<AudioTrackListener> = java.util.concurrent.CopyOnWriteArrayList()

    @JvmField
    var frameSize: VideoSize = VideoSize.UNKNOWN

    @JvmField
    var videoSurface: Surface? = null

    fun setVideoSurface(surface: Surface?) {
        videoSurface = surface
    }

    companion object {
        /** Tells each of [listeners] about [config]. */
        @JvmStatic
        fun notifyAudioTrack(listeners: List<AudioTrackListener>, config: AudioSink.AudioTrackConfig) {
            for (listener in listeners) listener.onAudioTrack(config)
        }
    }
}

/** Listens to the renderers on behalf of [player]. */
class PlayerListener(@JvmField val player: PlayerCore)

/** Tells a player listener that the video size changed. */
class FrameSizeEvent(@JvmField val size: VideoSize) : ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        if (listener is Player.Listener) listener.onVideoSizeChanged(size)
    }
}
