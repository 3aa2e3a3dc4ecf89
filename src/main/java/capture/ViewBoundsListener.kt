package capture

import android.graphics.Rect

/** Told each view that has been laid out, with its bounds on screen. */
fun interface ViewBoundsListener {
    fun onViewLaidOut(view: Any?, bounds: Rect?)
}
