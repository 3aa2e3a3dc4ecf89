package app.freetoplay

import app.account.response.UserBalanceResponseModel
import app.util.AppUtils

/** formatBalance under the AppUtils name that FreeToPlayViewModelCallback calls. */
fun AppUtils.formatBalance(amount: Double, currency: String?): String = app.util.formatBalance(amount, currency)

/** The balance answer's amount and currency id under the names that callback reads. */
val UserBalanceResponseModel.amount: Double get() = balance
val UserBalanceResponseModel.currency: String? get() = curencyId
