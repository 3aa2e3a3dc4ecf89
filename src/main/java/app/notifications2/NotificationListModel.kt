/*
 * Holds one notification row as a value whose equality, hash and text form cover all seven fields.
 */
package app.notifications2

data class NotificationListModel(
    val id: String,
    val expired: Boolean,
    val image: String?,
    val title: String,
    val hasRead: Boolean,
    val description: String,
    val date: String,
) {
    /**
     * Compares field by field and returns false at the first mismatch; a null image on both sides
     * still matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationListModel) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (expired != other.expired) return false
        if (hasRead != other.hasRead) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (date != other.date) return false

        return true
    }

    /**
     * Mixes the field hashes with the multiplier 31, and a null image counts as 0. Equal models
     * give equal hashes because equals checks the same fields.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        result = 31 * result + expired.hashCode()
        result = 31 * result + hasRead.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + date.hashCode()
        return result
    }

    override fun toString(): String {
        // The image field is printed under the label img.
        return "NotificationListModel(id=$id, img=$image, expired=$expired, hasRead=$hasRead, title=$title, description=$description, date=$date)"
    }

}
