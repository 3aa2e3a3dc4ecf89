/*
 * Plain value holder for an id with an optional name and icon, with equality and hash over all
 * three fields.
 */
package api.model.game

class SlotCategoriesListModel(
    val id: Int,
    val name: String?,
    val icon: String?
) {
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if (other !is SlotCategoriesListModel) return false
        if(id != other.id) return false
        if(name != other.name) return false
        if(icon != other.icon) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Null fields add 0, so for id 1 with null name and icon the result goes 1, then 31, then
        // 961.
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SlotCategoriesListModel(id=$id, name=$name, icon=$icon)"
    }
}
