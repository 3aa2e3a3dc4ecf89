/*
 * Wraps a custom error event and turns it into a session-recording protobuf Event. The constructor
 * copies the event's down time into the inherited timestamp. toProto builds a CustomError message
 * field by field, putting an empty string or zero in place of a null name, message or duration,
 * and then nests that message in a new Event.
 */
package app.telemetry.events

import app.heatmap.events.CustomErrorEvent2
import events.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1

data class CustomErrorSrEvent(private val event: CustomErrorEvent2) : Event() {

    /**
     * Sets the base timestamp once, when this wrapper is built.
     */
    init {
        timestamp = event.downTime
    }

    override fun toProto(): SessionRecordingV1.Event {
        val eventBuilder = SessionRecordingV1.Event.newBuilder()
        val errorBuilder = SessionRecordingV1.CustomError.newBuilder()
        // Each write to the builder's message is preceded by a copy-on-write
        errorBuilder.c()
        SessionRecordingV1.CustomError.d(errorBuilder.e as SessionRecordingV1.CustomError, event.name ?: "")
        errorBuilder.c()
        SessionRecordingV1.CustomError.c(errorBuilder.e as SessionRecordingV1.CustomError, event.message ?: "")
        errorBuilder.c()
        SessionRecordingV1.CustomError.e(errorBuilder.e as SessionRecordingV1.CustomError, event.duration ?: 0L)
        errorBuilder.c()
        // The attributes are added to the message's map with putAll and are not given a default as
        // the other fields are.
        SessionRecordingV1.CustomError.b(errorBuilder.e as SessionRecordingV1.CustomError)
            .putAll(event.customAttributes)
        errorBuilder.c()
        // The down time is written into the message here as well as into the wrapper's timestamp
        // in init.
        SessionRecordingV1.CustomError.f(errorBuilder.e as SessionRecordingV1.CustomError, event.downTime)
        val customError = errorBuilder.a() as SessionRecordingV1.CustomError
        eventBuilder.c()
        SessionRecordingV1.Event.e(eventBuilder.e as SessionRecordingV1.Event, customError)
        return eventBuilder.a() as SessionRecordingV1.Event
    }
}
