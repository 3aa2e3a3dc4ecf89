package core

/** The comparisons a version condition can make ("<", "<=", ">", ">="). */
enum class VersionOperator { LT, LTE, GT, GTE }

/**
 * A dotted version ("2.14.1"): its numeric parts, trailing zeros dropped so that "2.1" and
 * "2.1.0" are equal. A part that is not a number counts as 0.
 */
data class ParsedVersion(val parts: List<Int>) {
    /** Negative, zero or positive as this version is below, equal to or above [other]. */
    fun compare(other: ParsedVersion, operator: VersionOperator): Int {
        for (i in 0 until maxOf(parts.size, other.parts.size)) {
            val c = parts.getOrElse(i) { 0 }.compareTo(other.parts.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }
}

object Versions {
    @JvmStatic
    fun parse(text: String): ParsedVersion {
        val parts = text.trim().split('.').map { it.trim().toIntOrNull() ?: 0 }.toMutableList()
        while (parts.isNotEmpty() && parts.last() == 0) parts.removeAt(parts.size - 1)
        return ParsedVersion(parts)
    }

    /** The end of a parsed version's use; it holds nothing that needs freeing. */
    @JvmStatic
    fun release(version: ParsedVersion) {}
}
