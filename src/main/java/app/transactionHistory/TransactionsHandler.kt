package app.transactionHistory

/** Handles a response of the transaction history requests (a one-argument function). */
typealias TransactionsHandler = Function1<Any?, Any?>
