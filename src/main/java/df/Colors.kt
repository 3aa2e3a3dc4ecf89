package df

/** Start and end alpha of a fading gradient; [reversed] flips its direction. */
data class ArgbColor(val startAlpha: Int, val endAlpha: Int, val reversed: Boolean)

/** Gives the gradient of a fading edge at [progress] between [startFraction] and [endFraction]. */
interface ColorProvider {
    fun createGradientColor(progress: Float, startFraction: Float, endFraction: Float): ArgbColor
}

object ColorMath {
    /** Interpolates from [fromValue] to [toValue] as [progress] goes from [start] to [end], clamped to the range. */
    @JvmStatic
    fun lerp(start: Float, end: Float, progress: Float, fromValue: Int, toValue: Int): Int {
        if (end == start) return if (progress < start) fromValue else toValue
        val fraction = ((progress - start) / (end - start)).coerceIn(0f, 1f)
        return Math.round(fromValue + (toValue - fromValue) * fraction)
    }
}
