package bonuses.screen

/**
 * Navigation event asking the fragment to open the games list, flagged as reached from bonuses.
 */
object BackToBonuses : BonusNavigationEvent()
