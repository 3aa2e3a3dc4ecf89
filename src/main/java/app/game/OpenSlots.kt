/*
 * A DeepLinkRoute with an optional provider id and category id, both defaulting to null and
 * compared field by field.
 */
package app.game


class OpenSlots(val providerId: Int? = null, val categoryId: Int? = null) : DeepLinkRoute() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenSlots) return false
        if (providerId != other.providerId) return false
        if (categoryId != other.categoryId) return false
        return true
    }

    /**
     * Null fields count as 0, so providerId null with categoryId 5 gives 31 * 0 + 5 = 5.
     */
    override fun hashCode(): Int {
        var result = providerId?.hashCode() ?: 0
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OpenSlots(providerId=$providerId, categoryId=$categoryId)"
    }
}
