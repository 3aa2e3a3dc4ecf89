/*
 * Wraps one history entry as a list row; toString prints it as Transaction(item=...).
 */
package app.transactions

data class TransactionItem(val item: TransactionHistoryItem) : TransactionListItem() {
    override fun toString(): String = "Transaction(item=$item)"
}
