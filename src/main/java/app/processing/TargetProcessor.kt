package app.processing

import android.view.View

/** Collects into [collector] the views that lie under the point ([x], [y]), outermost first. */
class TargetProcessor(private val collector: MutableList<Any?>, val x: Float, val y: Float) {
    /** Whether [left], [top], [right], [bottom] hold the point. */
    fun contains(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        x >= left && x < right && y >= top && y < bottom

    fun collect(view: View) {
        collector.add(view)
    }
}
