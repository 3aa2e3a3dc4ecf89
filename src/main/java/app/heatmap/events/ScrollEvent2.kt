/*
 * Scroll event that copies the builder's deltas and duration in init, so later builder changes do
 * not alter what log prints.
 */
package app.heatmap.events

import app.event.Event

class ScrollEvent2 internal constructor(builder: ScrollEventBuilder) : Event(builder) {
    private val deltaX: Int
    private val deltaY: Int
    private val duration: Long

    init {
        deltaX = builder.deltaX
        deltaY = builder.deltaY
        duration = builder.duration
    }

    override fun log() {
        logger.info("Scroll - deltaX: $deltaX - deltaY: $deltaY - Duration: $duration")
    }
}
