package app.graphics

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

/**
 * A canvas that hides text: each text draw becomes a solid block over the text's bounds, so no
 * text is readable in a recorded frame. Its bitmap is also set on [androidCanvas].
 */
class MaskedCanvas(val androidCanvas: Canvas, val passwordMode: InputMode) : Canvas() {

    private val maskPaint = Paint().apply { color = Color.DKGRAY }
    private val bounds = Rect()

    override fun setBitmap(bitmap: Bitmap?) {
        super.setBitmap(bitmap)
        if (androidCanvas !== this) androidCanvas.setBitmap(bitmap)
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        mask(text, 0, text.length, x, y, paint)
    }

    override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
        mask(text, start, end, x, y, paint)
    }

    override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
        mask(text.toString(), start, end, x, y, paint)
    }

    override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) {
        mask(String(text), index, index + count, x, y, paint)
    }

    private fun mask(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
        // A password is hidden along the whole run; other text keeps its measured bounds.
        paint.getTextBounds(text, start, end, bounds)
        val right = if (passwordMode == InputMode.PASSWORD) x + paint.measureText(text, start, end) else x + bounds.right
        drawRect(x + bounds.left, y + bounds.top, right, y + bounds.bottom, maskPaint)
    }
}
