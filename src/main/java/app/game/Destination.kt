/*
 * Gives readable names to the GameListActions entries that DeepLinkParser returns, as static
 * fields that Java code can read directly.
 */
package app.game

/**
 * The names under which DeepLinkParser returns the fieldless routes of GameListActions, one entry
 * each.
 */
object Destination {
    /**
     * NONE is ENTRY_1, and each name below takes the next entry in turn, ending with SPORTS at
     * ENTRY_13; moving a name to another entry changes the route that a parsed link gives.
     */
    @JvmField val NONE: GameListActions = GameListActions.ENTRY_1
    @JvmField val OFFERS: GameListActions = GameListActions.ENTRY_2
    @JvmField val TABLE_GAMES: GameListActions = GameListActions.ENTRY_3
    @JvmField val LIVE_SPORTS: GameListActions = GameListActions.ENTRY_4
    @JvmField val POKER: GameListActions = GameListActions.ENTRY_5
    @JvmField val CASINOS: GameListActions = GameListActions.ENTRY_6
    @JvmField val DEPOSIT_AMEX: GameListActions = GameListActions.ENTRY_7
    @JvmField val DEPOSIT: GameListActions = GameListActions.ENTRY_8
    @JvmField val WITHDRAWAL: GameListActions = GameListActions.ENTRY_9
    @JvmField val FREE_TO_PLAY: GameListActions = GameListActions.ENTRY_10
    @JvmField val BONUSES: GameListActions = GameListActions.ENTRY_11
    @JvmField val INCOGNITO: GameListActions = GameListActions.ENTRY_12
    @JvmField val SPORTS: GameListActions = GameListActions.ENTRY_13
}
