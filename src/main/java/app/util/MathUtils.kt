package app.util

import kotlin.math.roundToInt

object MathUtils {
    /** A screen ratio, height over width scaled by 1000, rounded to the nearest whole number. */
    @JvmStatic
    fun ratio(value: Float): Int = value.roundToInt()
}
