/*
 * Holds one filter tab's id, icon, label and alwaysShowText flag, and compares, hashes and prints
 * by those four values.
 */
package app.home

/**
 * Tab item of the top matches filter.
 */
class CustomTabItem(val alwaysShowText: Boolean, val icon: String?, val id: Int?, val label: String?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CustomTabItem &&
            id == other.id &&
            icon == other.icon &&
            label == other.label &&
            alwaysShowText == other.alwaysShowText
    }

    override fun hashCode(): Int {
        // Nulls hash as 0 and each step multiplies by 31. equals compares the same four fields, so
        // equal items give equal hashes.
        var result = id?.hashCode() ?: 0
        result = result * 31 + (icon?.hashCode() ?: 0)
        result = result * 31 + (label?.hashCode() ?: 0)
        return result * 31 + alwaysShowText.hashCode()
    }

    override fun toString(): String =
        "CustomTabItem(id=$id, icon=$icon, label=$label, alwaysShowText=$alwaysShowText)"
}
