package app.dispatch4

import android.os.Looper
import android.os.SystemClock
import androidx.media3.common.util.Clock
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import app.playback.MediaPeriodQueueTracker

/**
 * Sends playback analytics events to its [listeners] on the player's looper. An event time is the
 * elapsed realtime (ms) when the event was made.
 */
class AnalyticsCollector(looper: Looper) {
    @JvmField
    val listeners = ListenerSet<Any>(looper, Clock.DEFAULT) { _, _ -> }

    /** The player's queue of media periods, as events are reported against them. */
    @JvmField
    val periodQueue = MediaPeriodQueueTracker()

    fun createEventTime(): Long = SystemClock.elapsedRealtime()

    /** The event time of an event of [period] (null: of no period). */
    fun eventTimeFor(period: MediaSource.MediaPeriodId?): Long = createEventTime()

    /** Tells the listeners that a load of [period] (in window [windowIndex]) changed the downstream format. */
    fun dispatchEvent(windowIndex: Int?, period: MediaSource.MediaPeriodId, loadData: MediaLoadData) {
        sendEvent(eventTimeFor(period), EVENT_DOWNSTREAM_FORMAT_CHANGED) { listener ->
            (listener as? MediaSourceEventListener)?.onDownstreamFormatChanged(windowIndex ?: 0, period, loadData)
        }
    }

    /** Sends [event] (id [eventId], made at [eventTime]) to every listener now. */
    fun sendEvent(eventTime: Long, eventId: Int, event: ListenerSet.Event<Any>) {
        listeners.sendEvent(eventId, event)
    }

    companion object {
        /** Id of the event that a load changed the downstream format. */
        const val EVENT_DOWNSTREAM_FORMAT_CHANGED = 1004
    }
}
