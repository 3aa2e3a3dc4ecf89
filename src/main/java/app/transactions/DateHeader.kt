/*
 * A list row that heads the transactions for one date string.
 */
package app.transactions

data class DateHeader(val date: String) : TransactionListItem()
