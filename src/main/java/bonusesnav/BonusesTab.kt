package bonusesnav

/** The pages of the bonuses screen, in pager order. */
enum class BonusesTab {
    BONUSES,
    PROMOS,
}
