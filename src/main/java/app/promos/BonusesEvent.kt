package app.promos

/**
 * A one-time event that the bonuses screen hands to its fragment (open a promotion).
 */
sealed class BonusesEvent
