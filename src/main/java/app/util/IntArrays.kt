package app.util

/** Int array helpers. */
object IntArrays {
    /** The greatest of [value] and the values of [others]. */
    @JvmStatic
    fun maxOf(others: IntArray, value: Int): Int = kotlin.comparisons.maxOf(value, *others)
}
