/*
 * Frees the stitched bitmap and resets the builder to its default budget and scale, then restores
 * the scroller's initial position and any parent scroller, and, when page info exists, replaces
 * the merged result's selector using its index.
 */
package app.layout2

import app.overlay.ScrollCaptureResult
import nodes.ScrollAction
import nodes.ScrollResult

class ScrollerRestoreJob(
    private val processor: ScrollProcessor,
    private val initialState: ScrollAction,
    private val parentState: ScrollAction?,
    private val pageInfo: ScrollResult?,
    private val mergedResult: ScrollCaptureResult
) {
    suspend fun run() = processor.run {
        builder.bitmap?.recycle()
        builder.bitmap = null
        builder.height = 0
        builder.maxPixels = 12000000
        builder.scale = 1.0
        logger.debug("Restoring scroller initial state")
        initialState.restore()
        logger.debug("Restoring parent scroller")
        parentState?.restore()
        pageInfo?.let { ScrollProcessor.replaceSelector(mergedResult, it.index) }
        logger.debug("Scroller done")
    }
}
