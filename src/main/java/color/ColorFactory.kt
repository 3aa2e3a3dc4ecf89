package color

/** The alphas of the outgoing and incoming views at one point of a fade, and which is drawn on top. */
data class ColorValue(val startAlpha: Int, val endAlpha: Int, val endOnTop: Boolean)

/** Makes the fade values for a fraction of a transition running from startFraction to endFraction. */
interface ColorFactory {
    fun createColor(f_in: Float, rad: Float, cos: Float): ColorValue
}

object ColorMath {
    /**
     * startValue before [startFraction], endValue after [endFraction], and a linear step between
     * them in between (rounded to the nearest whole value).
     */
    @JvmStatic
    fun interpolate(startFraction: Float, endFraction: Float, fraction: Float, startValue: Int, endValue: Int): Int {
        if (fraction < startFraction) return startValue
        if (fraction > endFraction) return endValue
        val t = (fraction - startFraction) / (endFraction - startFraction)
        return Math.round(startValue + t * (endValue - startValue))
    }
}
