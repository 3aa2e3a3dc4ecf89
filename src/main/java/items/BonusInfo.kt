package items

/**
 * The user's active bonuses as the main screen shows them: [isActive] when either count is
 * nonzero.
 */
data class BonusInfo(
    val isActive: Boolean,
    val bonusCount: Int,
    val freeSpinCount: Int,
)
