package app.dispatch4

import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet

/**
 * Sends playback analytics events to its [listeners] on the player's looper. An event time is the
 * elapsed realtime (ms) when the event was made.
 */
class AnalyticsCollector(looper: Looper) {
    @JvmField
    val listeners = ListenerSet<Any>(looper, Clock.DEFAULT) { _, _ -> }

    fun createEventTime(): Long = SystemClock.elapsedRealtime()

    /** Sends [event] (id [eventId], made at [eventTime]) to every listener now. */
    fun sendEvent(eventTime: Long, eventId: Int, event: ListenerSet.Event<Any>) {
        listeners.sendEvent(eventId, event)
    }
}
