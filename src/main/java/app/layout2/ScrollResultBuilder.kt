/*
 * Turns the processor's stitched bitmap into the final image result, then resets the shared bitmap
 * builder to its default pixel budget and scale so the next scroll pass starts empty.
 */
package app.layout2

import app.overlay.ScrollCaptureResult
import elements.ImageElement
import nodes.ScrollAction
import screenshot.BitmapScreenshot
import selectors.Selector

/**
 * Builds the final ScrollCaptureResult from merged scroll data.
 */
class ScrollResultBuilder(
    private val processor: ScrollProcessor,
    private val scrollingNode: ScrollAction,
    private val scrollViewHeight: Int
) {
    suspend fun build(): ScrollCaptureResult {
        val rect = scrollingNode.bounds()
        val builder = processor.builder

        val scaledWidth = rect.width()

        // The encoded region is scaled into bitmap pixels, e.g. width 1080 and height 6000 at
        // scale 0.5 encode 540x3000; a zero width or height yields no data.
        val b64Str = if (scaledWidth > 0 && scrollViewHeight > 0) {
            (builder.bitmap?.let {
                BitmapScreenshot(it, true).encode(
                    0,
                    0,
                    (scaledWidth * builder.scale).toInt(),
                    (scrollViewHeight * builder.scale).toInt()
                )
            } ?: throw IllegalStateException("Cannot generate merged bitmap!"))
        } else null

        builder.bitmap?.recycle()
        builder.bitmap = null
        builder.height = 0
        builder.maxPixels = 12000000
        builder.scale = 1.0

        return ScrollCaptureResult().apply {
            selector = Selector(tag = "item", selector = "item:eq(0)").toJson()
            // Size and position stay in unscaled view units, independent of builder.scale.
            config = ImageElement(
                width = rect.width(),
                height = scrollViewHeight,
                left = rect.left,
                top = rect.top,
                data = b64Str,
                backgroundColor = "#00FFFFFF",
                visible = true,
                opacity = 1.0f,
            ).toJson()
        }
    }
}
