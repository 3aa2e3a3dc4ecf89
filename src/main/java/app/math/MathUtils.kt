/*
 * Clamps a value into [min, max], so clampInt(15, 0, 10) gives 10.
 */
package app.math

/** Clamping helpers. */
object MathUtils {
    /**
     * coerceIn throws IllegalArgumentException when min exceeds max.
     */
    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun clampFloat(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
