package mathutil

/** Small arithmetic helpers of the interpolators. */
object HashCombiner {
    /** [base] moved by [fraction] of the step from [start] to [end]. */
    @JvmStatic
    fun lerp(end: Float, start: Float, fraction: Float, base: Float): Float = (end - start) * fraction + base
}
