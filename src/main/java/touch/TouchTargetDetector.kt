package touch

import android.view.MotionEvent

/** Says whether a touch is one that the interaction tracker records (a tap's up, a long press). */
fun interface TouchTargetDetector {
    fun isTarget(event: MotionEvent): Boolean
}
