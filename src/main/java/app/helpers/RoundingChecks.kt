package app.helpers

/**
 * Throws when a rounding mode of UNNECESSARY meets a result that needs rounding ([condition] is
 * false), as AppHelpers.divideCeil and ceilLog2 require.
 */
fun checkRoundingUnnecessary(condition: Boolean) {
    if (!condition) {
        throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
    }
}
