/*
 * Tap event that copies path, unresponsive flag and optional position from its builder and logs
 * them. The log line adds ref and coordinates only when a position is present.
 */
package app.heatmap.events

import app.event.Event

class TapEvent2 internal constructor(builder: TapEventBuilder) : Event(builder) {
    private val path: String
    private val unresponsive: Boolean
    private val lastViewInfo: Position?

    init {
        path = builder.path
        unresponsive = builder.unresponsive
        lastViewInfo = builder.lastViewInfo
    }

    override fun log() {
        // The local copy lets the null check smart-cast the property for the code below.
        val lastViewInfo = lastViewInfo
        if (lastViewInfo == null) {
            // lastIndexOf returns -1 when the path has no '>', so the whole path is printed.
            val subString = path.substring(path.lastIndexOf(">") + 1)
            logger.info("Tap - Target: {Last view info: $subString} - Unresponsive: $unresponsive")
            return
        }

        lastViewInfo.id.let {
            val subString = path.substring(path.lastIndexOf(">") + 1)
            logger.info(
                "Tap - Target: {Last view info: $subString} - " +
                        "Unresponsive: $unresponsive, " +
                        "ref: ${it.ref}, " +
                        "pos: (${it.densityCoordinates.x}, ${it.densityCoordinates.y})"
            )
        }
    }
}
