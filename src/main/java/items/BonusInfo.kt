package items

/**
 * The user's active bonuses as the main screen shows them: [isActive] when either count is
 * nonzero.
 */
data class BonusInfo(
    val isActive: Boolean,
    val bonusCount: Int,
    val freeSpinCount: Int,
) {
    // The home screen's names (bonusinfo.BonusInfo): its icon and tooltip, and its bonuses button.
    val isEnabled get() = isActive
    val bonusesCount: Int? get() = bonusCount
    val promosCount: Int? get() = freeSpinCount
}
