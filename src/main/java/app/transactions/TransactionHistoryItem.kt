/*
 * Holds one transaction's display fields; only transactionType, time and rawDateMillis are
 * non-null, and rawDateMillis gives the date as a number.
 */
package app.transactions

data class TransactionHistoryItem(
    val id: String?,
    val providerType: String?,
    val amount: String?,
    val providerName: String?,
    val transactionStatus: TransactionStatus?,
    val transactionType: TransactionType,
    val taxFeeAmount: String?,
    val dateCreated: String?,
    val time: String,
    val rawDateCreated: String?,
    val rawDateMillis: Long
)
