package bonuses.screen

/**
 * A navigation that the bonuses screen asks its fragment to carry out.
 */
sealed class BonusNavigationEvent
