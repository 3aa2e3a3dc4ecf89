package app.freetoplay

import android.view.GestureDetector
import android.view.MotionEvent

import app.navigation.controller.AppHelpers
import com.belbetor.features.authorization.freeToPlay.FreeToPlayFragment

class FreeToPlayGestureListener(
    val fragment: FreeToPlayFragment,
) : GestureDetector.SimpleOnGestureListener() {
    /**
     * A null start event counts as y = 0. For example, e1.y = 100, e2.y = 350 and velocityY = 1500
     * gives a 250 px drop, which is over 200, so the fling navigates up and is consumed.
     */
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        // A fast downward swipe closes the screen.
        if (e2.y - (e1?.y ?: 0f) > 200f && velocityY > 1000f) {
            AppHelpers.getFragmentScope(fragment).navigateUp()
            return true
        }
        // Returning false leaves any other fling, including an upward or slow one, unconsumed.
        return false
    }
}
