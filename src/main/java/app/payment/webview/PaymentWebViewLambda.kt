/*
 * Runs one of four actions on a PaymentOperationWebViewFragment, chosen by kind, as a no-argument
 * function. Kind 0 returns the fragment's operation params. Kind 1 logs a deposit and queries the
 * transaction, and kind 2 logs a failed deposit. Any other kind steps back or finishes the
 * activity. Kind 1 sets isFinished, which makes later back presses here and in
 * PaymentBackPressCallback finish the activity.
 */
package app.payment.webview

import app.belbetor.callbacks.DispatchFunction1
import app.promos.ConsumerAdapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import com.belbetor.api.retrofit.PaymentRepository
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview.PaymentOperationWebViewFragment

class PaymentWebViewLambda(
    val fragment: PaymentOperationWebViewFragment,
    val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.operationParams
            1 -> {
                // Does nothing and returns Unit once the fragment is detached or has no context.
                if (!fragment.isAdded || fragment.context == null) return Unit
                if (fragment.isAdded()) fragment.logPaymentEvent("deposit")
                val vm = fragment.viewModel
                val transId = vm.transId
                val repo = vm.paymentRepository
                // Only service ids 1030 and 1115 start a request: 1030 asks for the transaction
                // status and 1115 for its details. A null transId is sent as an empty string.
                when (vm.serviceId) {
                    1030 -> {
                        val single = (repo as PaymentRepository).getTransactionStatus(transId ?: "")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                        val observer = single.subscribe(
                            ConsumerAdapter(14, DispatchFunction1(22)),
                            ConsumerAdapter(15, DispatchFunction1(23)),
                        )
                        vm.addDisposable(observer)
                    }

                    1115 -> {
                        val single = (repo as PaymentRepository).getTransactionDetails(transId ?: "")
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                        val observer = single.subscribe(
                            ConsumerAdapter(16, DispatchFunction1(24)),
                            ConsumerAdapter(17, DispatchFunction1(25)),
                        )
                        vm.addDisposable(observer)
                    }
                }
                // Set for every service id, including those that start no request.
                fragment.isFinished = true
            }

            2 -> {
                if (!fragment.isAdded || fragment.context == null) return Unit
                if (fragment.isAdded()) {
                    fragment.logPaymentEvent("depositFailed")
                    fragment.startTime = System.currentTimeMillis()
                }
            }

            else -> {
                if (fragment.isFinished) fragment.requireActivity()
                    .finish() else fragment.goBack()
            }
        }
        return Unit
    }
}
