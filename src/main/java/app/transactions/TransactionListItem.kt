package app.transactions

/**
 * A row of the transaction history list: a date header or a transaction.
 */
sealed class TransactionListItem
