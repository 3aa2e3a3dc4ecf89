/*
 * Splits each timed pointer position into its x and y parts and feeds them to two independent
 * one-dimensional trackers, one per axis.
 */
package velocity

import androidx.compose.ui.input.pointer.util.VelocityTracker1D

/** Tracks a pointer's velocity on both axes. */
class VelocityTracker {
    val xTracker = VelocityTracker1D(false)
    val yTracker = VelocityTracker1D(false)

    fun addPosition(timeMillis: Long, x: Float, y: Float) {
        xTracker.addDataPoint(timeMillis, x)
        yTracker.addDataPoint(timeMillis, y)
    }

    fun resetTracking() {
        xTracker.resetTracking()
        yTracker.resetTracking()
    }
}
