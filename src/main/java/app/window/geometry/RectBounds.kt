package app.window.geometry

import android.graphics.Rect

/** A window's bounds as four edges; equal when the edges are. */
data class RectBounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
