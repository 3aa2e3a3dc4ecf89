package targeting

/** A targeting rule: the identifiers matched by its primary and by its secondary value. */
class TargetSpec(private val primaryIds: Set<String>, private val secondaryIds: Set<String>) {
    fun primaryMatch(identifier: String): String? = identifier.takeIf { it in primaryIds }

    fun secondaryMatch(identifier: String): String? = identifier.takeIf { it in secondaryIds }
}
