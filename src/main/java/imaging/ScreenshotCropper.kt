package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import androidx.core.graphics.createBitmap

/**
 * The preview of a scroll capture: each [crop] appends an area of a screenshot below what it
 * holds (the screen above the scrolled view, its pages, the screen below it).
 */
class ScreenshotCropper {
    var bitmap: Bitmap? = null

    /** Appends [rect] of [source] (clipped to it); an area outside the screenshot adds nothing. */
    fun crop(source: Bitmap, rect: Rect) {
        val area = Rect(rect)
        if (!area.intersect(0, 0, source.width, source.height) || area.isEmpty) return
        val old = bitmap
        val top = old?.height ?: 0
        val merged = createBitmap(maxOf(old?.width ?: 0, area.width()), top + area.height())
        Canvas(merged).apply {
            old?.let { drawBitmap(it, 0f, 0f, null) }
            drawBitmap(source, area, Rect(0, top, area.width(), top + area.height()), null)
        }
        old?.recycle()
        bitmap = merged
    }
}
