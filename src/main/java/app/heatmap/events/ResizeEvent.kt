/*
 * Resize event that copies screen width, height and duration from its builder when constructed and
 * reports them in one log line.
 */
package app.heatmap.events

import app.event.Event

class ResizeEvent internal constructor(builder: ResizeEventBuilder) : Event(builder) {
    private val screenWidth: Int
    private val screenHeight: Int
    private val duration: Int

    init {
        screenWidth = builder.screenWidth
        screenHeight = builder.screenHeight
        duration = builder.duration
    }

    override fun log() {
        logger.info("Resize - Screen width: $screenWidth - Screen height: $screenHeight - Duration: $duration")
    }
}
