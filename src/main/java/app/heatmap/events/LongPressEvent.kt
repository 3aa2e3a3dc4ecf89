/*
 * Long-press event whose log line keeps only the target path after its last '>', or the whole path
 * if there is none.
 */
package app.heatmap.events

import app.event.Event

class LongPressEvent(action: PostMessageAction) : Event(action) {

    private val targetPath: String = action.target as String

    override fun log() {
        val subString = targetPath.substring(targetPath.lastIndexOf(">") + 1)
        logger.info("Long press - Target: {Last view info: $subString}")
    }
}
