/*
 * Marks a screen as shown or ended at a given timestamp. toProto chooses an EndOfScreenView or a
 * ScreenView message, and each carries only the timestamp.
 */
package app.replay.event

import events.Event
import com.solraren.proto.norlavo.v1.SessionRecordingV1

// kind 0 builds an end-of-screen event, any other value a screen view event.
internal class ViewSrEvent(timestamp: Long, val kind: Int) : Event() {

    companion object {
        private const val KIND_END_SCREEN = 0
    }

    init {
        this.timestamp = timestamp
    }

    override fun toProto() = SessionRecordingV1.Event.newBuilder().apply {
        // Only an exact 0 selects end of screen, so kind 1 and kind -1 both produce a ScreenView.
        if (this@ViewSrEvent.kind == KIND_END_SCREEN) {
            val screenView = SessionRecordingV1.EndOfScreenView.newBuilder().apply {
                timestamp = this@ViewSrEvent.timestamp
            }.build()
            setEndOfScreen(screenView)
        } else {
            val screenView = SessionRecordingV1.ScreenView.newBuilder().apply {
                timestamp = this@ViewSrEvent.timestamp
            }.build()
            setScreenView(screenView)
        }
    }.build()

    /**
     * Builds a new proto message on every call.
     */
    override fun toString() = toProto().toString()
}
