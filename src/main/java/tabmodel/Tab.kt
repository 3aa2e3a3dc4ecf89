package tabmodel

/** One tab of a tab switcher: its icon and title resources, and whether it shows a badge dot. */
data class Tab(
    val iconRes: Int,
    val titleRes: Int,
    val hasBadge: Boolean,
)
