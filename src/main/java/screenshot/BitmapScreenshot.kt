package screenshot

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * A screenshot of a window (or a merged scroll capture) from which regions are encoded for the
 * snapshot: as PNG when [lossless], else as JPEG, in base64.
 */
class BitmapScreenshot(val bitmap: Bitmap, val lossless: Boolean) : ScreenshotSource {
    /** The region at [x], [y] of [width] by [height], clipped to the screenshot; null when nothing of it is inside. */
    fun encode(x: Int, y: Int, width: Int, height: Int): String? {
        val left = x.coerceIn(0, bitmap.width)
        val top = y.coerceIn(0, bitmap.height)
        val right = (x + width).coerceIn(left, bitmap.width)
        val bottom = (y + height).coerceIn(top, bitmap.height)
        if (right == left || bottom == top) return null
        val region = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
        val bytes = ByteArrayOutputStream()
        region.compress(if (lossless) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, if (lossless) 100 else 80, bytes)
        if (region !== bitmap) region.recycle()
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }
}
