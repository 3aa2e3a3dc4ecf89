package carousel

import android.animation.Animator
import app.dialog3.SuccessAnimationDialog
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

/**
 * Multi-kind listener. `kind=0` → CarouselLayoutManager
 * (onAnimationEnd → its selected-item callback). Any other kind → SuccessAnimationDialog
 * (onAnimationEnd → dismissAllowingStateLoss). `target` is the receiver.
 */
class CarouselAnimatorListener(
    val kind: Int,
    val target: Any,
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {}

    /**
     * Android also calls onAnimationEnd after a cancel, so a cancelled animation ends the same
     * way. dismissAllowingStateLoss avoids the exception thrown when dismissing after state is
     * saved.
     */
    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            // The layout manager's selected-item callback is private: it is reached by name.
            0 -> CarouselLayoutManager::class.java.getDeclaredMethod("onSelectedCallback")
                .apply { isAccessible = true }.invoke(target as CarouselLayoutManager)
            else -> (target as SuccessAnimationDialog).dismissAllowingStateLoss()
        }
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}
