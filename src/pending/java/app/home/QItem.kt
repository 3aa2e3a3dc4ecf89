package app.home

/**
 * One tab of the home feed's top-matches section: a match group's icon, id and name, or (with
 * [isAll]) the trailing "all" entry with no icon and id -1.
 */
data class QItem(
    val isAll: Boolean,
    val icon: String?,
    val id: Int?,
    val name: String?,
)
