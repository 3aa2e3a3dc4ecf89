package binding

import android.view.View

/** Tells whether a view is being animated (so its content is not stable enough to show). */
class AnimationDetector {
    fun isAnimating(view: View): Boolean {
        if (view.animation?.hasStarted() == true && view.animation?.hasEnded() == false) return true
        return view.hasTransientState()
    }
}
