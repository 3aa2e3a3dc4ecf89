package app.viewtraversal

import android.graphics.Rect

/** Visits the views under a point: [h] is handed each element with its clipped bounds on screen. */
interface ClippedBoundsVisitor {
    fun h(element: Any, clippedBounds: Rect)
}
