/*
 * Holds one custom variable. Name and value are cut down by the rule sources when it is built, so
 * equality, hashing and the text form all see only the truncated strings.
 */
package app.customvar

class CustomVar(
    index: Int,
    name: String,
    value: String
) {
    val index: Int = index

    /**
     * Truncation happens once, here; later reads never check the limits again.
     */
    val name: String = CustomVarRules.nameSource.truncate(name)

    val value: String = CustomVarRules.valueSource.truncate(value)

    override fun equals(other: Any?): Boolean {
        return other is CustomVar &&
                index == other.index &&
                name == other.name &&
                value == other.value
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomVar(index=$index, name=$name, value=$value)"
    }
}
