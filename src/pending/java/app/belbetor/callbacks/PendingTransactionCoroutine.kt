/*
 * Runs once per invoke, never suspends and returns Unit on every path. It goes on only when
 * (config.d.c as o0_2).k() is 1. It then parses the JSON under transaction_details with Gson and
 * takes the first item whose userId equals idGenerator.currentUserId(). That item's service id,
 * service name and transaction id go to checkPendingTransaction. After e and h, the result gets an
 * observer built around a PendingTransactionCallback, and that observer is then given to
 * addDisposable.
 */
package app.belbetor.callbacks

import F.L_2
import com.belbetor.api.retrofit.PaymentRetrofitApi
import com.belbetor.features.bottomNavigation.profile.payment.compose.models.PendingTransactionList
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.google.gson.Gson
import app.core.o0_2
import pending.PendingTransactionCallback

// On the withdrawal page, re-checks the saved pending transaction of the current user.
class PendingTransactionCoroutine(
    val config: J.c_2,
    val viewModel: PaymentWithdrawalViewModel,
    completion: hi.c_2?,
) : ji.i_2(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: hi.c_2): hi.c_2 =
        PendingTransactionCoroutine(config, viewModel, completion)

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as Ai.A_2, p1 as hi.c_2) as PendingTransactionCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        s4.t_2.E(result)
        val page = (config.d.c as o0_2).k()
        if (page != 1) {
            return Unit
        }
        val json = viewModel.preferenceStorage.preferences.getString("transaction_details", "") ?: ""
        // The empty default covers a missing key, so nothing stored means no request is made.
        if (json.length == 0) return Unit

        val selfId = viewModel.idGenerator.currentUserId() ?: return Unit
        // Unparsable JSON ends the coroutine without a request, as do a null user id and the
        // absence of an item for that user.
        val selfItem = try {
            Gson().fromJson<PendingTransactionList>(json, viewModel.pendingListType)
        } catch (e: Exception) {
            return Unit
        }.items.firstOrNull { it.userId == selfId } ?: return Unit

        val serviceId = selfItem.serviceId
        val serviceName = selfItem.serviceName
        val transactionId = selfItem.transactionId
        val completable = (viewModel.paymentApi as PaymentRetrofitApi)
            .checkPendingTransaction(serviceId, serviceName, transactionId)
            .e(Ih.b_2.a())
            .h(Xh.f_2.b)
        val observer = Ph.c_2(
            F7.d_2(
                3,
                PendingTransactionCallback(
                    12,
                    viewModel,
                    transactionId,
                ),
            ),
            A2.c_2(27, L_2(6)),
        )
        completable.f(observer)
        viewModel.addDisposable(observer)

        return Unit
    }
}
