package numbers

import kotlin.math.roundToInt

/** Rounding of the compiled-form code. */
object Rounding {
    /** [value] rounded to the nearest Int, halves away from zero (NaN throws). */
    @JvmStatic
    fun roundToInt(value: Double): Int = value.roundToInt()
}
