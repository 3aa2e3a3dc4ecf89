/*
 * Turns one touch, from onTouchDown to onTouchUp, into a GestureResult holding distance, velocity,
 * position, type and direction. onTouchDown records the start position and time and feeds a
 * VelocityTracker. onTouchUp adds the final event, computes velocity, distance and duration,
 * classifies the gesture, passes it to onGesture and then to the listener, and calls reset. A
 * downTime of Long.MIN_VALUE means no touch is in progress, so an up event without a preceding
 * down is ignored.
 */
package norlavo.gesture

import android.app.Application
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.VelocityTracker
import app.util2.DataStore
import norlavo.gesture.DensityUnits as c_2
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.sqrt

open class GestureTracker(val application: Application?, val systemInstantiable: DataStore) {
    var downDpX = 0
    var downDpY = 0
    var downRawX = 0
    var downRawY = 0
    var downTime = Long.MIN_VALUE
    var duration: Long = 0
    var velocity = 0.0
    var distance = 0.0
    var rawX = 0
    var rawY = 0
    var moveDpX = 0
    var moveDpY = 0
    var listener: GestureListener? = null
    var velocityTracker: VelocityTracker? = null

    open fun onGesture(gestureResult: GestureResult) {
    }

    open fun reset() {
        velocityTracker?.clear()
        downTime = Long.MIN_VALUE
    }


    fun onTouchDown(event: MotionEvent) {
        downRawX = event.rawX.toInt()
        downRawY = event.rawY.toInt()
        downDpX = c_2.e(downRawX, application)
        downDpY = c_2.e(downRawY, application)
        downTime = System.currentTimeMillis()

        // The tracker is reused and cleared on each down, so samples from an earlier touch do not
        // affect this one.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        } else {
            velocityTracker?.clear()
        }

        velocityTracker?.addMovement(event)
    }

    fun onTouchUp(event: MotionEvent) {
        if (downTime == Long.MIN_VALUE) {
            return
        }
        val index = event.actionIndex
        val pointerId = event.getPointerId(index)
        rawX = event.rawX.toInt()
        rawY = event.rawY.toInt()
        velocityTracker?.apply {
            addMovement(event)
        }
        velocityTracker?.let {
            // The argument 1000 gives pixels per second; adding 0.5 before truncating rounds
            // positive values to the nearest integer.
            it.computeCurrentVelocity(1000)
            val vx = (it.getXVelocity(pointerId) + 0.5f).toInt()
            val vy = (it.getYVelocity(pointerId) + 0.5f).toInt()
            // Dividing by densityDpi/160 rescales the value: 900 px/s on a 480 dpi screen gives
            // 900/3 = 300, and with no application the factor is 1.
            val vxDp = (vx / ((application?.resources?.displayMetrics?.densityDpi
                ?: DisplayMetrics.DENSITY_DEFAULT) / DisplayMetrics.DENSITY_DEFAULT.toFloat()) + 0.5f).toInt()
            val vyDp = (vy / ((application?.resources?.displayMetrics?.densityDpi
                ?: DisplayMetrics.DENSITY_DEFAULT) / DisplayMetrics.DENSITY_DEFAULT.toFloat()) + 0.5f).toInt()
            velocity = sqrt(vyDp.toDouble().pow(2.0) + vxDp.toDouble().pow(2.0))
        }

        moveDpX = c_2.e(rawX, application)
        moveDpY = c_2.e(rawY, application)

        val dx = moveDpX - downDpX.toFloat()
        val dy = moveDpY - downDpY.toFloat()
        distance = sqrt((dy * dy + dx * dx).toDouble())
        duration = System.currentTimeMillis() - downTime

        val gestureResult = GestureResult()
        gestureResult.distance = distance
        gestureResult.velocity = velocity
        gestureResult.rawX = rawX.toDouble()
        gestureResult.rawY = rawY.toDouble()
        gestureResult.dpX = c_2.e(gestureResult.rawX.toInt(), application)
        gestureResult.dpY = c_2.e(gestureResult.rawY.toInt(), application)

        // Moves over 24 units are split by speed (above 1000 gives 10, else 9) and by dominant
        // axis, and equal changes on both axes count as vertical. For example, down at (100,100)
        // and up at (100,160) gives distance 60, a vertical move, and direction 2.
        if (distance > 24.0) {
            gestureResult.gestureType = if (velocity > 1000.0) 10 else 9
            gestureResult.direction =
                if (abs(moveDpX.toFloat() - downDpX.toFloat()) > abs(moveDpY.toFloat() - downDpY.toFloat())) {
                    if (moveDpX.toFloat() - downDpX.toFloat() > 0.0f) 4 else 3
                } else {
                    if (moveDpY.toFloat() - downDpY.toFloat() > 0.0f) 2 else 1
                }
        } else {
            // Shorter moves are split by duration alone: under 500 ms gives 6, otherwise 8.
            gestureResult.gestureType = if (duration < 500) 6 else 8
        }

        onGesture(gestureResult)

        listener?.onGestureDetected(gestureResult)

        // reset restores the sentinel, so a repeated up event reports no second gesture.
        reset()
    }
}
