package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas

/**
 * A bitmap of [width] x [height] with [canvas] drawing into it; [bytesPerPixel] 4 is ARGB_8888,
 * anything else RGB_565. [resize] gives a new bitmap of the new size when the size changes.
 */
class ScreenshotCanvas(width: Int, height: Int, val bytesPerPixel: Int, val canvas: Canvas) {

    var bitmap: Bitmap = createBitmap(width, height)
        private set

    init {
        canvas.setBitmap(bitmap)
    }

    fun resize(width: Int, height: Int) {
        if (width <= 0 || height <= 0 || (width == bitmap.width && height == bitmap.height)) return
        bitmap = createBitmap(width, height)
        canvas.setBitmap(bitmap)
    }

    private fun createBitmap(width: Int, height: Int): Bitmap = Bitmap.createBitmap(
        width,
        height,
        if (bytesPerPixel == 4) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565,
    )
}
