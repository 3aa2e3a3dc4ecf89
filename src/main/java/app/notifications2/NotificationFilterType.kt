package app.notifications2

/** The message groups that the notifications screen filters by: the tab's id and the key the server filters on. */
enum class NotificationFilterType(val id: Int, val key: String) {
    ALL(1, "all"),
    BONUSES(2, "bonuses"),
    PROMO(3, "promo"),
    CASINO(4, "casino"),
    SPORTS_OR_CYBERGAMES(5, "sports"),
    ACCOUNT_MANAGEMENT(6, "account");

    /** The value a filter row hands to its click listener. */
    val filterValue: Int
        get() = id

    companion object {
        /** The type of tab [id]; ALL when no type has it. */
        @JvmStatic
        fun fromId(id: Int?): NotificationFilterType = entries.find { it.id == id } ?: ALL
    }
}
