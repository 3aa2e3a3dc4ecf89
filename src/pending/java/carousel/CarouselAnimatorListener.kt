package carousel

import android.animation.Animator
import app.dialog3.SuccessAnimationDialog
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

/**
 * Multi-kind listener. `kind=0` → CarouselLayoutManager
 * (onAnimationEnd → e1()). Any other kind → SuccessAnimationDialog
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
            0 -> (target as CarouselLayoutManager).e1()
            else -> (target as SuccessAnimationDialog).dismissAllowingStateLoss()
        }
    }

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}
}
