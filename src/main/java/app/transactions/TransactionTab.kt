package app.transactions

/** The list a transaction-style screen shows, which picks its empty message. */
enum class TransactionTab { TRANSACTIONS, NOTIFICATIONS }
