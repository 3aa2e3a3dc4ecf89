/*
 * Acts as a single callback object whose fixed id decides how the untyped argument is cast and
 * used for the deposit view model. Most ids either forward events to the view model or rewrite its
 * mutableUiState through update. Id 6 instead stores limit values on the view model and returns an
 * unsubscribed payment-creation stream; every other id returns Unit. A wrong argument type for an
 * id fails at its cast.
 */
package app.viewmodel.payment

import androidx.lifecycle.viewModelScope
import app.account.response.AccountAccessLimitResponse
import app.account.response.FinancialLimitsResponseListModel
import app.account.response.FinancialLimitsResponseModel
import app.account.response.UserProfileResponseModel
import app.account.access.BetCalculator
import app.account.checks.DepositChecks
import app.deposit.model.DepositBonusModel
import app.deposit.model.DepositLimitModel
import app.model.ContactUsData
import app.model2.DepositBonusResponseModel
import app.model2.GetSaferGamblingLimitResponseModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.text.input.TextFieldValue
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Locale
import payment.state.AmountChanged
import payment.state.PaymentDepositEvent
import payment.state.PaymentDepositEvent.PaymentDepositLoading
import payment.state.PaymentDepositRedirect
import app.payments.ui.PaymentSubmitCoroutine

class PaymentDepositActionHandler(
    val viewModel: PaymentDepositViewModel,
    val id: Int,
    ) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                // The redirect flag is switched off before the submit coroutine is started in
                // viewModelScope with this url.
                val url = obj as String
                viewModel.onEvent(
                    PaymentDepositRedirect(false)
                )
                viewModel.viewModelScope.launch { PaymentSubmitCoroutine(viewModel, url) }
            }

            1 -> {
                // Loading is cleared first, then the integer amount is sent as field text; for
                // example, 50 becomes "50".
                viewModel.onEvent(PaymentDepositLoading(false))
                viewModel.onEvent(
                    AmountChanged(TextFieldValue((obj as Int).toString()))
                )
            }

            2 -> viewModel.onEvent(obj as PaymentDepositEvent)
            3 -> {
                val depositBonusData = obj as DepositBonusResponseModel
                viewModel.mutableUiState.update { state ->

                    val title = depositBonusData.title
                    val description = depositBonusData.description?.let {

                        // List markup is split on "</li>" and anything else on "</p>".
                        val delimiter = if (it.contains("</li>")) "</li>" else "</p>"

                        // Each chunk has its tags removed, is trimmed, and is dropped if empty.
                        // For example, "<ul><li>A</li><li> B </li></ul>" gives "<ul><li>A", "<li>
                        // B ", "</ul>", then "A", " B ", "", and finally ["A", "B"]. A null
                        // description stays null.
                        it.split(delimiter)
                            .map { item -> item.replace(Regex("<[^>]+>"), "") }
                            .map { item -> item.trim() }
                            .filter { item -> item.isNotEmpty() }
                    }
                    val image = depositBonusData.image

                    state.copy(
                        showDepositBonus = DepositBonusModel(
                            title = title,
                            image = image,
                            description = description
                        )
                    )
                }
            }

            4 -> {
                val pair = obj as Pair<*, *>

                val finalPair = pair.first as AccountAccessLimitResponse
                val paymentSettings = pair.second as UserProfileResponseModel

                // A missing statusId or limitType falls back to 0 before BetCalculator runs.
                val userId = paymentSettings.statusId ?: 0
                val limitType = finalPair.item?.limitType ?: 0
                val amexCommission = BetCalculator(userId, limitType).calculate()
                viewModel.mutableUiState.update { state ->
                    state.copy(
                        restrictionType = if (DepositChecks.check(amexCommission) != 0) {
                            amexCommission
                        } else {
                            0
                        }
                    )
                }
            }

            5 -> {
                // On a failed restriction lookup, the restriction is cleared to 0 whatever the
                // error.
                val paymentSettings = obj as Throwable
                viewModel.mutableUiState.update { state ->
                    state.copy(restrictionType = 0)
                }
            }

            6 -> {
                val responseModelList = obj as FinancialLimitsResponseListModel
                // Only the first financial limit is used. A null or empty list leaves both view
                // model values null and takes the plain createPayment call.
                val responseModel = responseModelList.financialLimits
                    ?.firstOrNull() as FinancialLimitsResponseModel?

                viewModel.minBalanceValue = responseModel?.usedLimitAmount
                viewModel.maxAllowedBalance = responseModel?.activeLimitAmount

                // Only when periodType equals 3 are the used and active amounts passed as the last
                // two arguments; any other case passes nulls.
                if (responseModel != null && (responseModel.periodType == 3)) {
                    val operationType = viewModel.operationType

                    // The stream is returned without a subscription, so the caller must subscribe.
                    // Work is subscribed on the io scheduler and results arrive on the Android
                    // main thread.
                    return viewModel.mobileApiRepository.createPayment(
                        operationType,
                        Locale.getDefault().language,
                        null,
                        viewModel.minBalanceValue,
                        viewModel.maxAllowedBalance
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                } else {
                    return viewModel.mobileApiRepository.createPayment(viewModel.operationType, Locale.getDefault().language, null, null, null)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                }
            }

            7 -> {
                val response = (obj as ContactUsData).data
                // At most the first two phone numbers are shown, joined by ", "; for example,
                // ["111", "222", "333"] gives "111, 222", and an empty list gives "".
                viewModel.mutableUiState.update { state ->
                    val submitButtonText = response.phoneList.take(2).joinToString(", ")
                    state.copy(contactNum = submitButtonText)
                }
            }

            else -> {
                val getSaferGamblingLimitResponse = obj as GetSaferGamblingLimitResponseModel
                // When inSegment is false, showDepositLimit is left as it was.
                if (getSaferGamblingLimitResponse.inSegment) {
                    val depositLimitModel = DepositLimitModel(
                        weeklyLimit = getSaferGamblingLimitResponse.weeklyLimit,
                        activeLimit = getSaferGamblingLimitResponse.leftAmount,
                        usedLimit = getSaferGamblingLimitResponse.usedAmount,
                        gambler = getSaferGamblingLimitResponse.gambler,
                        limits = getSaferGamblingLimitResponse.limits,
                        limitUpdatedDate = getSaferGamblingLimitResponse.lastUpdateDate
                    )
                    viewModel.mutableUiState.update { state ->
                        state.copy(showDepositLimit = depositLimitModel)

                    }
                }
            }
        }
        // Every id except 6, which returns earlier, ends here with Unit.
        return Unit
    }
}
