/*
 * Span that switches text paint between fill and stroke drawing, copying width, miter, join and
 * cap from a StrokeStyle.
 */
package textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import drawing.DrawStyle
import drawing.FillStyle
import drawing.StrokeStyle

/**
 * CharacterStyle type that modifies the underlying
 * [Paint.style] when drawing.
 */
class DrawStyleSpan(val style: DrawStyle) :
    CharacterStyle(),
    UpdateAppearance {

    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored, and a DrawStyle that is neither FillStyle nor StrokeStyle
        // leaves the paint untouched.
        paint?.let {
            when(style) {
                FillStyle -> {
                    it.style = Paint.Style.FILL
                }
                is StrokeStyle -> {
                    it.style = Paint.Style.STROKE
                    it.strokeWidth = style.width
                    it.strokeMiter = style.miter
                    // Integer codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other code, such
                    // as 5, falls back to MITER.
                    it.strokeJoin = when(style.join) {
                        0 -> Paint.Join.MITER
                        1 -> Paint.Join.ROUND
                        2 -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Caps follow the same scheme, with BUTT as the fallback.
                    it.strokeCap = when(style.cap) {
                        0 -> Paint.Cap.BUTT
                        1 -> Paint.Cap.ROUND
                        2 -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // Clears any path effect already set on the paint.
                    it.pathEffect = null
                }
            }
        }
    }

}
