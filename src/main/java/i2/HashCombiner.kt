package i2

object HashCombiner {
    /** The point at [fraction] of the way from [start] to [end], plus [offset] minus [start]: start + (end - start) * fraction when offset is start. */
    @JvmStatic
    fun mix(end: Float, start: Float, fraction: Float, offset: Float): Float = (end - start) * fraction + offset
}
