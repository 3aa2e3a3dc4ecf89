/*
 * Wraps a JavaScript error event and turns it into a session-recording protobuf Event.
 * Construction copies the event's down time into the inherited timestamp. toProto fills a JsError
 * message with the name, message, stack trace, line, column, source URL, duration and down time,
 * and then nests that message in a new Event.
 */
package app.telemetry.events

import app.heatmap.events.JsErrorEvent
import events.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1

data class JsErrorSrEvent(private val event: JsErrorEvent) : Event() {

    /**
     * Sets the base timestamp once, when this wrapper is built.
     */
    init {
        timestamp = event.downTime
    }

    override fun toProto(): SessionRecordingV1.Event {
        val eventBuilder = SessionRecordingV1.Event.newBuilder()
        val errorBuilder = SessionRecordingV1.JsError.newBuilder()
        // Each write to the builder's message is preceded by a copy-on-write
        errorBuilder.c()
        SessionRecordingV1.JsError.f(errorBuilder.e as SessionRecordingV1.JsError, event.name ?: "")
        errorBuilder.c()
        SessionRecordingV1.JsError.d(errorBuilder.e as SessionRecordingV1.JsError, event.message ?: "")
        errorBuilder.c()
        SessionRecordingV1.JsError.g(errorBuilder.e as SessionRecordingV1.JsError, event.stackTrace ?: "")
        errorBuilder.c()
        // A missing line or column number becomes 0, and a missing text field becomes an empty
        // string, so in the message a null from the source cannot be told apart from an explicit
        // zero or empty value.
        SessionRecordingV1.JsError.b(errorBuilder.e as SessionRecordingV1.JsError, event.lineNumber ?: 0)
        errorBuilder.c()
        SessionRecordingV1.JsError.e(errorBuilder.e as SessionRecordingV1.JsError, event.columnNumber ?: 0)
        errorBuilder.c()
        SessionRecordingV1.JsError.c(errorBuilder.e as SessionRecordingV1.JsError, event.sourceUrl ?: "")
        errorBuilder.c()
        // Duration defaults to 0L; the down time below is not nullable and is copied as it is.
        SessionRecordingV1.JsError.h(errorBuilder.e as SessionRecordingV1.JsError, event.duration ?: 0L)
        errorBuilder.c()
        SessionRecordingV1.JsError.i(errorBuilder.e as SessionRecordingV1.JsError, event.downTime)
        val jsError = errorBuilder.a() as SessionRecordingV1.JsError
        eventBuilder.c()
        SessionRecordingV1.Event.i(eventBuilder.e as SessionRecordingV1.Event, jsError)
        return eventBuilder.a() as SessionRecordingV1.Event
    }
}
