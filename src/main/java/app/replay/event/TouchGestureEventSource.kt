/*
 * Holds a touch gesture as three lists of timestamps and x and y positions. It turns them into a
 * recording Event message by filling a TouchGesture message from the lists and wrapping it.
 */
package app.replay.event

import events.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1

internal class TouchGestureEventSource : Event() {
    /**
     * toProto reads these lists as they are at call time, so values added later are not in a
     * message already built.
     */
    val unixTimestampsMs: ArrayList<Long> = ArrayList()
    val xPositions: ArrayList<Int> = ArrayList()
    val yPositions: ArrayList<Int> = ArrayList()

    override fun toProto(): SessionRecordingV1.Event {
        val builder = SessionRecordingV1.Event.newBuilder()
        val builder2 = SessionRecordingV1.TouchGesture.newBuilder()
        // Each append copies the builder's message before adding the collected values
        builder2.c()
        SessionRecordingV1.TouchGesture.b(builder2.e as SessionRecordingV1.TouchGesture, unixTimestampsMs)
        builder2.c()
        SessionRecordingV1.TouchGesture.c(builder2.e as SessionRecordingV1.TouchGesture, xPositions)
        builder2.c()
        SessionRecordingV1.TouchGesture.d(builder2.e as SessionRecordingV1.TouchGesture, yPositions)
        builder.c()
        // The gesture is finished before it is set on the event, so the event carries all three
        // lists.
        SessionRecordingV1.Event.r(builder.e as SessionRecordingV1.Event, builder2.a() as SessionRecordingV1.TouchGesture)
        return builder.a() as SessionRecordingV1.Event
    }

}
