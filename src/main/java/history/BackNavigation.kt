package history

/** The transaction history screen's one-time request to leave the screen. */
object BackNavigation
