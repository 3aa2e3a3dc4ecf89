/*
 * Wraps a crash record as a replay event. The constructor copies currentTimestamp into the
 * inherited timestamp. toProto nests a Crash message carrying that timestamp, crashId,
 * relativeTime and errorSource inside an Event message. equals and hashCode compare the four
 * constructor values, so two instances built from the same arguments are equal.
 */
package app.replay.event

import events.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1

internal class CrashSrEvent(
    val currentTimestamp: Long,
    val crashId: Long,
    val relativeTime: Long,
    val errorSource: String
) : Event() {
    init {
        timestamp = currentTimestamp
    }

    override fun toProto() = SessionRecordingV1.Event.newBuilder().apply {
        val crash = SessionRecordingV1.Crash.newBuilder().apply {
            // The this@CrashSrEvent qualifier is required because inside the builder's apply, a
            // bare timestamp would refer to the builder's own field.
            timestamp = this@CrashSrEvent.timestamp
            crashId = this@CrashSrEvent.crashId
            relativeTime = this@CrashSrEvent.relativeTime
            errorSource = this@CrashSrEvent.errorSource
        }.build()

        setCrash(crash)
    }.build()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CrashSrEvent) return false

        if (currentTimestamp != other.currentTimestamp) return false
        if (crashId != other.crashId) return false
        if (relativeTime != other.relativeTime) return false
        if (errorSource != other.errorSource) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same four fields in the same order that equals compares them.
        var result = currentTimestamp.hashCode()
        result = 31 * result + crashId.hashCode()
        result = 31 * result + relativeTime.hashCode()
        result = 31 * result + errorSource.hashCode()
        return result
    }

    override fun toString() = "CrashSrEvent(currentTimestamp=$currentTimestamp, " +
        "crashId=$crashId, relativeTime=$relativeTime, errorSource=$errorSource)"
}
