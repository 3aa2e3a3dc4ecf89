package com.solraren.proto.norlavo.v1

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/** The session-recording messages. */
class SessionRecordingV1 private constructor() {
    /** One recorded event as it is sent: its kind, its time (ms since the epoch) and its fields. */
    class Event(
        val kind: String,
        val timestamp: Long,
        val fields: Map<String, Any?>,
    ) {
        /** The event in its wire form: kind, time, then each field as name and text. */
        fun toByteArray(): ByteArray {
            val bytes = ByteArrayOutputStream()
            DataOutputStream(bytes).use { out ->
                out.writeUTF(kind)
                out.writeLong(timestamp)
                out.writeInt(fields.size)
                for ((name, value) in fields) {
                    out.writeUTF(name)
                    out.writeUTF(value?.toString() ?: "")
                }
            }
            return bytes.toByteArray()
        }

        override fun toString(): String = "Event(kind=$kind, timestamp=$timestamp, fields=$fields)"

        /** Builds an event from its one payload message, whose kind, time and fields it takes. */
        class Builder {
            private var kind = ""
            private var timestamp = 0L
            private var fields: Map<String, Any?> = emptyMap()

            var recordingStart: RecordingStart? = null
                set(value) {
                    field = value
                    if (value != null) {
                        payload("recording_start", value.timestamp, mapOf("reason" to value.reason, "forced" to value.forced))
                    }
                }

            fun setRemovalMutation(value: RemovalMutation) =
                payload("removal_mutation", value.timestamp, mapOf("element_id" to value.elementId))

            fun setCrash(value: Crash) = payload(
                "crash", value.timestamp,
                mapOf("crash_id" to value.crashId, "relative_time" to value.relativeTime, "error_source" to value.errorSource)
            )

            fun setEndOfScreen(value: EndOfScreenView) = payload("end_of_screen", value.timestamp, emptyMap())

            fun setScreenView(value: ScreenView) = payload("screen_view", value.timestamp, emptyMap())

            private fun payload(kind: String, timestamp: Long, fields: Map<String, Any?>): Builder {
                this.kind = kind
                this.timestamp = timestamp
                this.fields = fields
                return this
            }

            fun build() = Event(kind, timestamp, fields)
        }

        companion object { fun newBuilder() = Builder() }
    }

    /** An element removed from the recorded screen: when, and the element's id. */
    class RemovalMutation(val timestamp: Long, val elementId: Long) {
        class Builder {
            var timestamp = 0L
            var elementId = 0L
            fun build() = RemovalMutation(timestamp, elementId)
        }

        companion object { fun newBuilder() = Builder() }
    }

    /** A crash during the recording: when, its id, its time relative to the session, its source. */
    class Crash(val timestamp: Long, val crashId: Long, val relativeTime: Long, val errorSource: String) {
        class Builder {
            var timestamp = 0L
            var crashId = 0L
            var relativeTime = 0L
            var errorSource = ""
            fun build() = Crash(timestamp, crashId, relativeTime, errorSource)
        }

        companion object { fun newBuilder() = Builder() }
    }

    /** A builder of a message that holds only its time. */
    class TimestampBuilder<M>(private val make: (Long) -> M) {
        var timestamp = 0L
        fun build() = make(timestamp)
    }

    /** The end of a recorded screen view. */
    class EndOfScreenView(val timestamp: Long) {
        companion object { fun newBuilder() = TimestampBuilder(::EndOfScreenView) }
    }

    /** A recorded screen view's start. */
    class ScreenView(val timestamp: Long) {
        companion object { fun newBuilder() = TimestampBuilder(::ScreenView) }
    }

    /** The recording's start: when, why, and whether it was forced. */
    class RecordingStart(val timestamp: Long, val reason: app.telemetry.RecordingStartReason, val forced: Boolean) {
        class Builder {
            private var timestamp = 0L
            private var reason = app.telemetry.RecordingStartReason.START_REASON_UNSPECIFIED
            private var forced = false
            fun setTimestamp(value: Long) = apply { timestamp = value }
            fun setReason(value: app.telemetry.RecordingStartReason) = apply { reason = value }
            fun setForced(value: Boolean) = apply { forced = value }
            fun build() = RecordingStart(timestamp, reason, forced)
        }

        companion object { fun newBuilder() = Builder() }
    }
}
