/*
 * Records that the element with elementId was removed at the given timestamp. toProto wraps both
 * values in a RemovalMutation inside an Event message, and toString prints that message.
 */
package app.replay.event

import events.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1

internal class RemovalMutationSrEvent(timestamp: Long, val elementId: Long) : Event() {

    init {
        this.timestamp = timestamp
    }

    override fun toProto() = SessionRecordingV1.Event.newBuilder().apply {

        val removalMutation = SessionRecordingV1.RemovalMutation.newBuilder().apply {
            timestamp = this@RemovalMutationSrEvent.timestamp
            elementId = this@RemovalMutationSrEvent.elementId
        }.build()

        setRemovalMutation(removalMutation)
    }.build()

    override fun toString(): String = toProto().toString()
}
