package velderio.ui

import app.webbridge2.WebBridgeAction

/**
 * The case numbers of the sportsbook actions that the fragment answers itself, indexed by the
 * action's ordinal: 1 a cash-out refreshes the balance, 2 a deposit request opens the payments, 3 a
 * placed bet refreshes the balance, 4 a chat request opens the chat widget, 5 a promotions request
 * loads the cashback offer. Any other action stays 0 and does nothing.
 */
object SportBookActionMapping {
    @JvmField
    val switchMap: IntArray = IntArray(WebBridgeAction.values().size).also {
        it[WebBridgeAction.CASHED_OUT.ordinal] = 1
        it[WebBridgeAction.OPEN_DEPOSIT.ordinal] = 2
        it[WebBridgeAction.BET_PLACED.ordinal] = 3
        it[WebBridgeAction.OPEN_CHAT.ordinal] = 4
        it[WebBridgeAction.OPEN_PROMOS.ordinal] = 5
    }
}
