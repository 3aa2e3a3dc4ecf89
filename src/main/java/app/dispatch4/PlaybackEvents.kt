package app.dispatch4

import androidx.media3.common.util.ListenerSet

/** A listener of the collector's playback events, told the kind of each. */
fun interface PlaybackEventListener {
    fun onPlaybackEvent(kind: Int)
}

/** A playback event of [kind] for the collector's listeners. */
open class AnalyticsCallback(@JvmField val kind: Int) : ListenerSet.Event<Any> {
    override fun invoke(listener: Any) {
        (listener as? PlaybackEventListener)?.onPlaybackEvent(kind)
    }
}

/** A playback event of [kind] that carries no data. */
class SimpleEvent(kind: Int) : AnalyticsCallback(kind)

/** A playback event of [kind] sent through a media source's event dispatcher. */
class AnalyticsEventData(kind: Int) : AnalyticsCallback(kind)
