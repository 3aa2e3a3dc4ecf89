package app.lorvivex.ui

/** The bonuses screen (its promos tab when the user has promos but no bonuses). */
object OpenBonuses : CrashGamesEvent()

/** Load the screen again after an error. */
object Retry : CrashGamesEvent()
