/*
 * Appends one scrolled page to the processor's stitched bitmap. The screenshot becomes a bitmap,
 * and for the configured scrolling node, strips are also passed to the cropper. The page rect is
 * copied out and drawn below the pages already stitched, at builder.scale, after growing and
 * possibly downscaling the merged bitmap. builder.height tracks the stitched height in unscaled
 * pixels and must advance after each page, since it sets the next page's offset.
 */
package app.layout2

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import androidx.core.graphics.applyCanvas
import androidx.core.graphics.createBitmap
import imaging.ScrollAreaBitmapBuilder
import nodes.ScrollPageInfo
import screenshot.BitmapScreenshot
import screenshot.ScreenshotSource

class StitchScreenshotJob(
    private val screenshotSource: ScreenshotSource,
    private val processor: ScrollProcessor,
    private val scrollInfo: ScrollPageInfo,
    private val scrollContainerRect: Rect
) {
    suspend fun run() = processor.run {
        val raw = (screenshotSource as BitmapScreenshot).toBitmap(view)

        // Only for the configured scrolling node, crops go to the cropper top to bottom: the area
        // above the container, the page rows at full width, then the area below.
        if (capturer.config.scrollingNode?.key() == scrollingNode.key()) {
            if (scrollInfo.includeTop) {
                val topRect = Rect(0, 0, raw.width, scrollContainerRect.top)
                cropper.crop(raw, topRect)
            }

            val actualRect = scrollInfo.pageRect

            val scrolledRect = Rect(0, actualRect.top, raw.width, actualRect.bottom)
            cropper.crop(raw, scrolledRect)

            if (scrollInfo.includeBottom) {
                val bottomRect = Rect(0, scrollContainerRect.bottom, raw.width, raw.height)
                cropper.crop(raw, bottomRect)
            }
        }

        val rect = scrollInfo.pageRect
        val width = rect.width()
        val height = rect.height()

        // An empty page rect adds nothing and leaves builder.height unchanged.
        if (width > 0 && height > 0) {
            // Crop the scrolled content to only include the actual scrollable area
            // by copying pixels from the full screenshot.
            val scrolledBitmap = createBitmap(
                width = width,
                height = height,
                config = builder.config
            )
            Canvas(scrolledBitmap).drawBitmap(raw, rect, RectF(0f, 0f, width.toFloat(), height.toFloat()), null)

            // Unscaled height needed after this page, e.g. 2000 already stitched plus an 800 page
            // gives 2800.
            val bottom = builder.height + scrolledBitmap.height

            val existingBitmap = builder.bitmap
            if (existingBitmap == null) {
                // First crop: create the merged bitmap with current dimensions
                builder.bitmap = createBitmap(
                    width = scrolledBitmap.width,
                    height = bottom,
                    config = builder.config
                )
            } else {
                // Logical capacity of the merged bitmap; it grows only when that falls below the
                // needed height.
                val currentLogicalHeight = existingBitmap.height / builder.scale

                if (currentLogicalHeight < bottom) {
                    val oldBitmap = existingBitmap
                    val oldScaleFactor = builder.scale
                    // Grows to 1.5 times the need to leave room for later pages, e.g. 2800 becomes
                    // 4200.
                    val logicalHeight = (bottom * 1.5F).toInt()

                    // Halve the scale until the estimated pixel count fits the budget.
                    // Each halving of the scale divides the pixel count by 4.
                    var pixels = oldBitmap.width * (builder.scale * logicalHeight).toInt()
                    // E.g. width 1080, scale 1.0 and logicalHeight 12000 give 12,960,000 pixels,
                    // over a 12,000,000 budget, so scale drops to 0.5 and the estimate to
                    // 3,240,000.
                    while (pixels > builder.maxPixels) {
                        builder.scale /= 2
                        pixels /= 4
                    }

                    // Scale between old and new images.
                    val resizeScaleFactor = builder.scale / oldScaleFactor
                    if (resizeScaleFactor != 1.0) {
                        ScrollAreaBitmapBuilder.logger.debug(
                            "Rescaling bitmap from $oldScaleFactor to ${builder.scale}." +
                                    " Width: ${(oldBitmap.width / builder.scale).toInt()}," +
                                    " old height: ${builder.height}," +
                                    " new height: $logicalHeight," +
                                    " max number of pixels: ${builder.maxPixels}."
                        )
                    }

                    // Old width is rescaled by the ratio while height is the new logical height at
                    // the new scale, e.g. 1080 at ratio 0.5 with logical height 12000 gives
                    // 540x6000.
                    val w = (oldBitmap.width * resizeScaleFactor).toInt()
                    val h = (logicalHeight * builder.scale).toInt()
                    val newBitmap = createBitmap(w, h, builder.config)
                    // Rows not yet filled by a page stay white.
                    newBitmap.eraseColor(Color.WHITE)
                    newBitmap.applyCanvas {
                        drawBitmap(
                            oldBitmap, Rect(0, 0, oldBitmap.width, oldBitmap.height),
                            Rect(0, 0, newBitmap.width, (oldBitmap.height * resizeScaleFactor).toInt()), null
                        )
                    }.also { oldBitmap.recycle() }

                    builder.bitmap = newBitmap
                }
            }

            // Copy the cropped rectangle into the merged bitmap at the appropriate offset
            builder.bitmap?.applyCanvas {
                // The page lands at its unscaled offset times scale, e.g. offset 2000 and an
                // 800-row, 1080-wide page at scale 0.5 fill rows 1000 to 1400, 540 wide.
                drawBitmap(
                    scrolledBitmap,
                    Rect(0, 0, scrolledBitmap.width, scrolledBitmap.height),
                    Rect(
                        0, (builder.height * builder.scale).toInt(),
                        (scrolledBitmap.width * builder.scale).toInt(),
                        ((builder.height + scrolledBitmap.height) * builder.scale).toInt()
                    ),
                    null
                )
            }
            scrolledBitmap.recycle()

            builder.height += height
        }
    }
}
