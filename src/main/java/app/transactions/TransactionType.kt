/*
 * The two kinds of transaction: a deposit or a withdrawal.
 */
package app.transactions

enum class TransactionType { DEPOSIT, WITHDRAWAL }
