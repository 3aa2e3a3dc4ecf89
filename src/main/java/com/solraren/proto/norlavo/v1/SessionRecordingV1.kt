package com.solraren.proto.norlavo.v1

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream

/** The session-recording messages. */
class SessionRecordingV1 private constructor() {
    /** One recorded event as it is sent: its kind, its time (ms since the epoch) and its fields. */
    class Event(
        kind: String,
        timestamp: Long,
        fields: Map<String, Any?>,
    ) {
        var kind = kind
            private set
        var timestamp = timestamp
            private set
        var fields = fields
            private set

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
            /**
             * The message being built, which the payload setters by minified name (`Event.e`, `i`,
             * `r`) write: [c] opens it for a write (nothing to copy: [a] hands out a copy), [a] builds.
             */
            @JvmField
            val e = Event("", 0L, emptyMap())

            fun c() {}

            fun a() = Event(e.kind, e.timestamp, e.fields)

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
                e.payload(kind, timestamp, fields)
                return this
            }

            fun build() = a()

            /** [c] and [e] as the replay's app-state, stop and asset events call them. */
            fun copyOnWrite() = c()

            val instance: Event
                get() = e
        }

        private fun payload(kind: String, timestamp: Long, fields: Map<String, Any?>) {
            this.kind = kind
            this.timestamp = timestamp
            this.fields = fields
        }

        companion object {
            fun newBuilder() = Builder()

            @JvmStatic
            fun e(event: Event, value: CustomError) = event.payload(
                "custom_error", value.timestamp,
                mapOf("name" to value.name, "message" to value.message, "duration" to value.duration, "attributes" to value.attributes)
            )

            @JvmStatic
            fun i(event: Event, value: JsError) = event.payload(
                "js_error", value.timestamp,
                mapOf(
                    "name" to value.name, "message" to value.message, "stack_trace" to value.stackTrace,
                    "line_number" to value.lineNumber, "column_number" to value.columnNumber,
                    "source_url" to value.sourceUrl, "duration" to value.duration,
                )
            )

            @JvmStatic
            fun setAppStateChange(event: Event, value: AppStateChange) =
                event.payload("app_state_change", value.timestamp, mapOf("transition" to value.transition))

            @JvmStatic
            fun setRecordingStop(event: Event, value: RecordingStop) =
                event.payload("recording_stop", value.timestamp, mapOf("reason" to value.reason))

            /** Asset hashes take the time they are sent at. */
            @JvmStatic
            fun setAssetHashes(event: Event, value: AssetHashes) = event.payload(
                "asset_hashes", System.currentTimeMillis(),
                mapOf("asset_hashes" to value.assetHashesList.map { "${it.id}=${it.hash}" })
            )

            /** A gesture's event takes the time of its first point. */
            @JvmStatic
            fun r(event: Event, value: TouchGesture) = event.payload(
                "touch_gesture", value.unixTimestampsMs.firstOrNull() ?: 0L,
                mapOf("unix_timestamps_ms" to value.unixTimestampsMs, "x_positions" to value.xPositions, "y_positions" to value.yPositions)
            )
        }
    }

    /**
     * A builder of the messages that their callers set through the message's static setters by
     * minified name: [e] is the message being built, [c] opens it for a write (nothing to copy: [a]
     * hands out a copy), [a] builds.
     */
    class MessageBuilder<M>(@JvmField val e: M, private val copy: (M) -> M) {
        fun c() {}

        fun a(): M = copy(e)
    }

    /** A touch gesture: its points' times (ms since the epoch) and positions, by index. */
    class TouchGesture {
        val unixTimestampsMs = ArrayList<Long>()
        val xPositions = ArrayList<Int>()
        val yPositions = ArrayList<Int>()

        companion object {
            fun newBuilder() = MessageBuilder(TouchGesture()) { gesture ->
                TouchGesture().also {
                    it.unixTimestampsMs.addAll(gesture.unixTimestampsMs)
                    it.xPositions.addAll(gesture.xPositions)
                    it.yPositions.addAll(gesture.yPositions)
                }
            }

            @JvmStatic fun b(gesture: TouchGesture, values: Iterable<Long>) { gesture.unixTimestampsMs.addAll(values) }
            @JvmStatic fun c(gesture: TouchGesture, values: Iterable<Int>) { gesture.xPositions.addAll(values) }
            @JvmStatic fun d(gesture: TouchGesture, values: Iterable<Int>) { gesture.yPositions.addAll(values) }
        }
    }

    /** An error that the app reported: its name, message, duration, attributes and time. */
    data class CustomError(
        var name: String = "",
        var message: String = "",
        var duration: Long = 0L,
        val attributes: MutableMap<String, String> = HashMap(),
        var timestamp: Long = 0L,
    ) {
        companion object {
            fun newBuilder() = MessageBuilder(CustomError()) { it.copy(attributes = HashMap(it.attributes)) }

            @JvmStatic fun d(error: CustomError, value: String) { error.name = value }
            @JvmStatic fun c(error: CustomError, value: String) { error.message = value }
            @JvmStatic fun e(error: CustomError, value: Long) { error.duration = value }
            /** The error's attributes, to add to. */
            @JvmStatic fun b(error: CustomError): MutableMap<String, String> = error.attributes
            @JvmStatic fun f(error: CustomError, value: Long) { error.timestamp = value }
        }
    }

    /** A web page's JavaScript error: its name, message, stack, place in the source, duration and time. */
    data class JsError(
        var name: String = "",
        var message: String = "",
        var stackTrace: String = "",
        var lineNumber: Int = 0,
        var columnNumber: Int = 0,
        var sourceUrl: String = "",
        var duration: Long = 0L,
        var timestamp: Long = 0L,
    ) {
        companion object {
            fun newBuilder() = MessageBuilder(JsError()) { it.copy() }

            @JvmStatic fun f(error: JsError, value: String) { error.name = value }
            @JvmStatic fun d(error: JsError, value: String) { error.message = value }
            @JvmStatic fun g(error: JsError, value: String) { error.stackTrace = value }
            @JvmStatic fun b(error: JsError, value: Int) { error.lineNumber = value }
            @JvmStatic fun e(error: JsError, value: Int) { error.columnNumber = value }
            @JvmStatic fun c(error: JsError, value: String) { error.sourceUrl = value }
            @JvmStatic fun h(error: JsError, value: Long) { error.duration = value }
            @JvmStatic fun i(error: JsError, value: Long) { error.timestamp = value }
        }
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

    /**
     * A builder of the messages that their callers set through the message's static setters:
     * [instance] is the message being built, [copyOnWrite] opens it for a write (nothing to copy:
     * [build] hands out a copy).
     */
    class LiteBuilder<M>(val instance: M, private val copy: (M) -> M) {
        fun copyOnWrite() {}

        fun build(): M = copy(instance)
    }

    /** The app's move to the background or foreground during the recording, and when. */
    class AppStateChange(timestamp: Long = 0L, transition: app.telemetry.AppStateTransition = app.telemetry.AppStateTransition.TRANSITION_UNSPECIFIED) {
        var timestamp = timestamp
            private set
        var transition = transition
            private set

        override fun toString() = "AppStateChange(timestamp=$timestamp, transition=$transition)"

        companion object {
            fun newBuilder() = LiteBuilder(AppStateChange()) { AppStateChange(it.timestamp, it.transition) }

            @JvmStatic fun setTimestamp(message: AppStateChange, value: Long) { message.timestamp = value }

            @JvmStatic fun setTransition(message: AppStateChange, value: app.telemetry.AppStateTransition) { message.transition = value }
        }
    }

    /** The recording's stop, when and why. */
    class RecordingStop(timestamp: Long = 0L, reason: app.telemetry.StopReason = app.telemetry.StopReason.STOP_REASON_UNSPECIFIED) {
        var timestamp = timestamp
            private set
        var reason = reason
            private set

        override fun toString() = "RecordingStop(timestamp=$timestamp, reason=$reason)"

        companion object {
            fun newBuilder() = LiteBuilder(RecordingStop()) { RecordingStop(it.timestamp, it.reason) }

            @JvmStatic fun setTimestamp(message: RecordingStop, value: Long) { message.timestamp = value }

            @JvmStatic fun setReason(message: RecordingStop, value: app.telemetry.StopReason) { message.reason = value }
        }
    }

    /** A recorded asset's id and content hash. */
    class AssetHash(id: String = "", hash: String = "") {
        var id = id
            private set
        var hash = hash
            private set

        companion object {
            fun newBuilder() = LiteBuilder(AssetHash()) { AssetHash(it.id, it.hash) }

            @JvmStatic fun setId(message: AssetHash, value: String) { message.id = value }

            @JvmStatic fun setHash(message: AssetHash, value: String) { message.hash = value }
        }
    }

    /** The hashes of the assets recorded so far. */
    class AssetHashes(assetHashes: List<AssetHash> = emptyList()) {
        val assetHashesList: MutableList<AssetHash> = ArrayList(assetHashes)

        companion object {
            fun newBuilder() = LiteBuilder(AssetHashes()) { AssetHashes(it.assetHashesList) }

            @JvmStatic fun addAllAssetHashes(message: AssetHashes, values: List<AssetHash>) { message.assetHashesList.addAll(values) }
        }
    }
}
