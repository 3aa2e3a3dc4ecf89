package history

/** The transaction history screen's one-time request to leave the screen: the fragment's Close (SwitchActionHandler 13). */
typealias BackNavigation = transactions.TransactionEvent.Close
