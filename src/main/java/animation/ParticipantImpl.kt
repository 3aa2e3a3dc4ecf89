package animation

/** Interpolation of the values a transition's participants take. */
object ParticipantImpl {
    /**
     * The value between [startValue] and [endValue] for [fraction] of the span from [startFraction]
     * to [endFraction]; outside the span it holds at the nearer end; with [allowOvershoot], a fraction outside 0..1
     * runs on past the ends.
     */
    @JvmStatic
    fun interpolate(
        startValue: Float,
        endValue: Float,
        startFraction: Float,
        endFraction: Float,
        fraction: Float,
        allowOvershoot: Boolean,
    ): Float {
        // Outside 0..1 an overshooting interpolation runs on past the ends of the whole range.
        if (allowOvershoot && (fraction < 0f || fraction > 1f)) {
            return startValue + fraction * (endValue - startValue)
        }
        if (fraction < startFraction) return startValue
        if (fraction > endFraction) return endValue
        return startValue + (fraction - startFraction) / (endFraction - startFraction) * (endValue - startValue)
    }
}

/** Shrinks a view's mask while it scales, and tells when the start view outgrows the end one. */
interface ScaleEvaluator {
    fun insetRectByDelta(viewRect: android.graphics.RectF, midpoint: Float, scale: transition.ScaleResult)
    fun isOverflowing(scale: transition.ScaleResult): Boolean
}
