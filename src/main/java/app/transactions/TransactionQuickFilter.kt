package app.transactions

/**
 * The quick filter of the transaction history; apiKey is the request's trType, null for all.
 */
enum class TransactionQuickFilter(val apiKey: String?) {
    ALL(null),
    DEPOSIT("deposit"),
    WITHDRAWAL("withdrawal"),
}
