/*
 * Writes repository responses into the view model's state holders, with each instance handling one
 * response kind picked by its type. The value is cast without a check, so a mismatched
 * registration throws ClassCastException.
 */
package app.freetoplay

import app.account.response.AccountAccessLimitResponse
import app.account.response.UserBalanceResponseModel
import app.account.response.UserProfileResponseModel
import app.freetoplay2.FreeToPlayItemData
import app.model2.FreeToPlayResponseModel
import app.util.AppUtils
import com.belbetor.features.authorization.freeToPlay.FreeToPlayViewModel

/**
 * Response callback for [FreeToPlayViewModel]; [type] selects which state is updated.
 */
class FreeToPlayViewModelCallback(
    val viewModel: FreeToPlayViewModel,
    val type: Int,
) : Function1<Any?, Unit> {
    override fun invoke(
        value: Any?
    ) {
        when (type) {
            0 -> {
                // Each response model is copied field by field into display data, and an empty
                // response yields an empty list.
                val items = value as List<FreeToPlayResponseModel>
                val data = items.map { item ->
                    FreeToPlayItemData(
                        id = item.id,
                        name = item.name,
                        description = item.description,
                        url = item.url,
                        imageUrl = item.imageUrl
                    )
                }

                viewModel._dataState.value = data
            }

            1 -> {
                val response = value as AccountAccessLimitResponse
                viewModel._accessLimitState.value = response
            }

            2 -> {
                val profile = value as UserProfileResponseModel
                viewModel._profileState.value = profile
            }

            else -> {
                val balance = value as UserBalanceResponseModel
                // The balance is stored as a formatted String, which matches what the fragment
                // callback's type 0 casts to before setting the toolbar text.
                viewModel._balanceState.value = AppUtils.formatBalance(balance.amount, balance.currency)
            }
        }
    }
}
