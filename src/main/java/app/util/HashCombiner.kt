package app.util

/**
 * Hash and toString steps shared by the generated navigation classes.
 */
object HashCombiner {
    /** Adds the hash of value to hash and multiplies the sum by multiplier. */
    @JvmStatic
    fun hashWithSeed(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** Appends value and then end to builder, and returns the whole text. */
    @JvmStatic
    fun appendAndTerminate(value: Int, end: String, builder: StringBuilder): String =
        builder.append(value).append(end).toString()
}
