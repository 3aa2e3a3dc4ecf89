package numbers

import kotlin.math.roundToInt

object MathUtils {
    /** [value] rounded to the nearest Int, halves up (NaN throws). */
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
