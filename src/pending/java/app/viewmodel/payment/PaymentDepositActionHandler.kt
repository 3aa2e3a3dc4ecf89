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
import payment.state.PaymentDepositAmount
import payment.state.PaymentDepositEvent
import payment.state.PaymentDepositLoading
import payment.state.PaymentDepositRedirect
import app.payments.ui.PaymentSubmitCoroutine

/**
 * Each id expects a different obj type; a mismatched obj throws ClassCastException from the cast.
 */
class PaymentDepositActionHandler(
    val viewModel: PaymentDepositViewModel,
    val id: Int,
    ) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (id) {
            0 -> {
                val url = obj as String
                // The redirect flag is cleared before the submit coroutine starts with the url.
                viewModel.handleEvent(
                    PaymentDepositRedirect(false)
                )
                viewModel.viewModelScope.launch(block = PaymentSubmitCoroutine(viewModel, url, null))
            }

            1 -> {
                // Loading is switched off before the amount is posted.
                viewModel.handleEvent(PaymentDepositLoading(false))
                viewModel.handleEvent(
                    PaymentDepositAmount(obj as Int)
                )
            }

            2 -> viewModel.handleEvent(obj as PaymentDepositEvent)
            3 -> {
                val depositBonusData = obj as DepositBonusResponseModel
                viewModel._uiState.update { state ->

                    val title = depositBonusData.title
                    // A null description stays null instead of becoming an empty list.
                    val description = depositBonusData.description?.let {

                        // Split on </li> if present, else </p>, then strip tags and drop blanks:
                        // "<li>A</li><li>B</li>" gives ["A", "B"].
                        val delimiter = if (it.contains("</li>")) "</li>" else "</p>"

                        it.split(delimiter)
                            .map { item -> item.replace(Regex("<[^>]+>"), "") }
                            .map { item -> item.trim() }
                            .filter { item -> item.isNotEmpty() }
                    }
                    val image = depositBonusData.image

                    state.copy(
                        showDepositBonus = DepositBonusModel(
                            title,
                            image,
                            description
                        )
                    )
                }
            }

            4 -> {
                val pair = obj as Pair<*, *>

                val finalPair = pair.first as AccountAccessLimitResponse
                val paymentSettings = pair.second as UserProfileResponseModel

                // A missing statusId or limitType falls back to 0.
                val userId = paymentSettings.statusId ?: 0
                val limitType = finalPair.item?.limitType ?: 0
                val amexCommission = BetCalculator(userId, limitType).calculate()
                viewModel._uiState.update { state ->
                    state.copy(
                        amexCommission = if (DepositChecks.supportedCommissions.contains(amexCommission)) {
                            amexCommission
                        } else {
                            0
                        }
                    )
                }
            }

            5 -> {
                // On failure the commission resets to 0; the error is not inspected.
                val paymentSettings = obj as Throwable
                viewModel._uiState.update { state ->
                    state.copy(amexCommission = 0)
                }
            }

            6 -> {
                val responseModelList = obj as FinancialLimitsResponseListModel
                // Only the first financial limit is used; a null or empty list leaves usedLimit
                // and maxFeePercent null.
                val responseModel = responseModelList.financialLimits
                    ?.firstOrNull() as FinancialLimitsResponseModel?

                viewModel.usedLimit = responseModel?.usedLimitAmount
                viewModel.maxFeePercent = responseModel?.activeLimitAmount

                // Only periodType 3 sends the used and active amounts; otherwise the fetch takes
                // operationType alone.
                if (responseModel != null && (responseModel.periodType == 3)) {
                    val operationType = viewModel.operationType

                    return viewModel.mobileApiRepository.fetchPaymentLimits(
                        operationType,
                        null,
                        viewModel.usedLimit,
                        viewModel.maxFeePercent
                    )
                        .h(Xh.f_2.b)
                        .e(Ih.b_2.a())
                } else {
                    return viewModel.mobileApiRepository.fetchPaymentLimits(viewModel.operationType)
                        .h(Xh.f_2.b)
                        .e(Ih.b_2.a())
                }
            }

            7 -> {
                val response = (obj as ContactUsData).response
                viewModel._uiState.update { state ->
                    val submitButtonText = "${response.phoneList[0]}, ${response.phoneList[1]}"
                    state.copy(submitButtonText = submitButtonText)
                }
            }

            else -> {
                val getSaferGamblingLimitResponse = obj as GetSaferGamblingLimitResponseModel
                // Outside the segment the existing depositLimit is kept unchanged.
                if (getSaferGamblingLimitResponse.inSegment) {
                    val depositLimitModel = DepositLimitModel(
                        weeklyLimit = getSaferGamblingLimitResponse.weeklyLimit,
                        activeLimit = getSaferGamblingLimitResponse.leftAmount,
                        usedLimit = getSaferGamblingLimitResponse.usedAmount,
                        gambler = getSaferGamblingLimitResponse.gambler,
                        limits = getSaferGamblingLimitResponse.limits,
                        limitUpdatedDate = getSaferGamblingLimitResponse.lastUpdateDate
                    )
                    viewModel._uiState.update { state ->
                        state.copy(depositLimit = depositLimitModel)

                    }
                }
            }
        }
        // Every id except 6 returns Unit; 6 returns the limit fetch.
        return Unit
    }
}
