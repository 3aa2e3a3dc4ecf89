package events

import com.solraren.proto.norlavo.v1.SessionRecordingV1

/**
 * One session recording event: when it happened ([timestamp], ms since the epoch) and its proto
 * form, in which it is sent.
 */
abstract class Event {
    var timestamp: Long = System.currentTimeMillis()

    abstract fun toProto(): SessionRecordingV1.Event
}
