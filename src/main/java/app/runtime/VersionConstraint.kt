/*
 * Wraps an optional version string where "*" matches anything. compareVersion orders two
 * constraints, equals treats the wildcard as equal to any non-null version, and the companion
 * supplies a sorter and a parser.
 */
package app.runtime

class VersionConstraint {
	var version: String? = null

	fun compareVersion(other: VersionConstraint, operator: ComparisonOperator): Int {
		if (version == "*" || other.version == "*")
			return 0

		if (version == null && other.version == null)
			return 0

		// A missing own version becomes "0" for LT or LTE and "99999999999" otherwise. That value
		// overflows Int, so it is compared as text: against "5" it counts as greater, since '9' >
		// '5'.
		val a = version ?: if (operator == ComparisonOperator.LTE || operator == ComparisonOperator.LT)
			"0" else "99999999999"

		val b = other.version ?: "0"

		return try {
			a.toInt().compareTo(b.toInt())
		} catch (_: NumberFormatException) {
			a.compareTo(b)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (other is VersionConstraint) {
			if (other.version == version) return true
			if (other.version == "*" && version != null) return true
			if (version == "*" && other.version != null) return true
			return false
		}
		return false
	}

	override fun hashCode(): Int {
		// A wildcard equals every non-null version, so all non-null versions share one hash.
		return if (version == null) 0 else 1
	}

	companion object {
		@JvmField
		val VERSION_SORTER = Comparator<VersionConstraint> { a, b -> a.compareVersion(b, ComparisonOperator.GT) }

		@JvmField
		val VERSION_PARSER: (String?) -> VersionConstraint = { text -> VersionConstraint().apply { version = text } }
	}
}
