package recycler

import android.graphics.Rect
import android.view.View

/** Tracks the items a list shows; [locationBuffer] takes a view's screen location. */
class ItemTracker {
    val locationBuffer = IntArray(2)
}

/** A list item's view, its adapter position and its bounds on screen. */
class VisibleItem(val view: View, val position: Int, val bounds: Rect)
