package app.bonus

/** The bonuses screen's tabs; its name travels in the "bonusScreenTypes" argument. */
enum class BonusScreenType {
    BONUSES,
    PROMOS,
}
