package app.navigation.listeners

/**
 * Whether the main screen may open a game. The value handed in is the account-access limit that
 * the account carries (0 when none); any limit is itself the alert code that AlertDialogFactory
 * shows instead of the game.
 */
object GameAvailability {
    @JvmStatic
    fun restrictionCode(accessLimitType: Int): Int = if (accessLimitType > 0) accessLimitType else 0
}
