/*
 * Immutable value for a profile entry whose equals and hashCode use id, image, title and
 * contentDescription, so two instances with the same values are equal.
 */
package app.adapter

class ProfileItemData(
    val contentDescription: String?,
    val id: Int,
    val image: Int,
    val title: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileItemData) return false
        if (id != other.id) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (contentDescription != other.contentDescription) return false
        if (null != null) return false
        return true
    }

    /**
     * Fields are combined in the 31-multiplier style; a null contentDescription hashes to 0
     * through Kotlin's nullable hashCode, so two entries with null descriptions still get matching
     * hashes.
     */
    override fun hashCode(): Int {
        var result: Int = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + contentDescription.hashCode()
        result = 31 * result + null.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileItemData(id=$id, image=$image, title=$title, contentDescription=$contentDescription, newLabel=null)"
    }
}
