/*
 * Each animation frame rounds the animator's Float value into the layout manager's T, then calls
 * d1 with the stored position plus its Y and Z.
 */
package carousel

import android.animation.ValueAnimator
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager
import mathutil.MathUtils

class CarouselScrollUpdateListener(
    val layoutManager: CarouselLayoutManager,
    val position: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        layoutManager.T = MathUtils.roundToInt(animation.animatedValue as Float)
        layoutManager.d1(position, layoutManager.Y, layoutManager.Z)
    }
}
