/*
 * Three states a transaction can be in: success, pending or failed.
 */
package app.transactions

enum class TransactionStatus { SUCCESS, PENDING, FAILED }
