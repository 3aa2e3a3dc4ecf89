/*
 * Records the start of a session recording as an event and turns it into a RecordingStart proto
 * carrying the timestamp, the mapped reason and the forced flag.
 */
package app.recording2

import com.solraren.proto.norlavo.v1.SessionRecordingV1
import events.Event
import app.telemetry.RecordingStartReason

internal class RecordingStartEvent(
    timestampMs: Long,
    private val reason: StartReason,
    private val forced: Boolean
) : Event() {

    init {
        // Copies the constructor time into the inherited timestamp that toProto reads.
        timestamp = timestampMs
    }

    override fun toProto(): SessionRecordingV1.Event = SessionRecordingV1.Event.newBuilder().apply {
        recordingStart = SessionRecordingV1.RecordingStart.newBuilder()
            .setTimestamp(this@RecordingStartEvent.timestamp)
            .setReason(
                when (reason) {
                    StartReason.REGULAR -> RecordingStartReason.START_REASON_REGULAR
                    StartReason.FORCED -> RecordingStartReason.START_REASON_FORCED
                }
            )
            .setForced(forced)
            .build()
    }.build()

    /**
     * Builds a fresh proto on each call.
     */
    override fun toString(): String = toProto().toString()
}
