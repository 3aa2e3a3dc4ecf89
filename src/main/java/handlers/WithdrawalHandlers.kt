package handlers

import app.account.response.ApiEnvelope
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import kotlin.jvm.internal.Ref
import payment.state.PaymentDepositEvent

/**
 * The answer to a payout request. The server has taken the payout off the balance: the page loads
 * it again. A transaction id in it means the provider still processes the
 * payout: it is kept as pending (and polled). Without one the payout is done: it is logged and the
 * success animation shown.
 */
class DepositSuccessHandler(
    private val viewModel: PaymentWithdrawalViewModel,
    private val providerId: Int,
    private val amount: Double?,
    private val methodId: String?,
    private val providerName: String?,
    private val startTime: Long,
) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        viewModel.setProcessing(false)
        viewModel.loadBalance()
        val data = (response as? ApiEnvelope)?.data
        val transactionId = data?.transactionId
        if (transactionId != null) {
            viewModel.addPendingTransaction(providerId, providerName, transactionId, methodId, startTime, amount)
        } else {
            viewModel.logWithdrawal(amount, startTime)
            viewModel.onEvent(PaymentDepositEvent.NavigateOnSuccess(true))
        }
        return Unit
    }
}

/**
 * A failed payout request ([kind] 1) or status check ([kind] 0): the failure is logged and the
 * error snackbar shown.
 */
class PaymentFailureHandler(
    private val viewModel: PaymentWithdrawalViewModel,
    private val amount: Double?,
    private val state: String?,
    private val startTime: Long,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(error: Any?): Any? {
        viewModel.setProcessing(false)
        viewModel.logWithdrawalFailed(amount, startTime)
        viewModel.showErrorSnackbar()
        return Unit
    }
}

/**
 * The answer to a status check of a pending payout; [pollCount] counts the answers. A final
 * status (any set transaction status but 3, pending, as the transaction history reads it) ends the
 * pending entry and logs the payout; a payout still pending stays kept.
 */
class WithdrawalSuccessHandler(
    private val viewModel: PaymentWithdrawalViewModel,
    private val amount: Double?,
    private val state: String?,
    private val startTime: Long,
    private val pollCount: Ref.IntRef,
) : (Any?) -> Any? {
    override fun invoke(response: Any?): Any? {
        pollCount.element++
        val data = (response as? ApiEnvelope)?.data ?: return Unit
        val transactionId = data.transactionId ?: return Unit
        if (data.transactionStatus != null && data.transactionStatus != 3) {
            viewModel.removePendingTransaction(transactionId)
            viewModel.logWithdrawal(amount, startTime)
        }
        return Unit
    }
}
