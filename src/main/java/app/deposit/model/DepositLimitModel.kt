/*
 * Groups the weekly, used and active deposit limits, a gambler flag and an update date, all
 * nullable, with a limits list that cannot be null.
 */
package app.deposit.model

data class DepositLimitModel(
    val weeklyLimit: Int?,
    val usedLimit: Double?,
    val activeLimit: Double?,
    val limits: List<*>,
    val gambler: Boolean?,
    val limitUpdatedDate: String?
)
