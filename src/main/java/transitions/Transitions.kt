package transitions

import android.graphics.RectF
import fit.FitResult

/** Fits content into a container during a transition. */
interface FitModeStrategy {
    fun computeLayout(
        contentLeft: Float,
        contentRight: Float,
        containerWidth: Float,
        contentTop: Float,
        contentBottom: Float,
        containerHeight: Float,
        rotation: Float,
    ): FitResult

    fun isOverflowing(a: FitResult): Boolean

    fun adjustBottom(f: RectF, f1: Float, a: FitResult)
}

object InterpolationUtils {
    /**
     * startValue before startFraction, endValue after endFraction, and a straight line between.
     * With overshoot allowed, fractions outside the range carry the line on.
     */
    @JvmStatic
    fun lerp(startValue: Float, endValue: Float, startFraction: Float, endFraction: Float, fraction: Float, allowOvershoot: Boolean): Float {
        if (!allowOvershoot && fraction < startFraction) return startValue
        if (!allowOvershoot && fraction > endFraction) return endValue
        val t = (fraction - startFraction) / (endFraction - startFraction)
        return startValue + t * (endValue - startValue)
    }
}
