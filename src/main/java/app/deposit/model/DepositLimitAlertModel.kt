/*
 * Pairs a previous and a new deposit limit with a limitWillBeUpdatedAt string; all three are
 * nullable.
 */
package app.deposit.model

data class DepositLimitAlertModel(
    val previousLimit: Int?,
    val newLimit: Int?,
    val limitWillBeUpdatedAt: String?
)
