/*
 * Collects the deposit view model's navActions flow by passing three things to Di.u_2.h: the flow,
 * a NavActionCollector built from config, the withdrawal view model, onAction and uiState, and
 * this coroutine. invoke creates a fresh copy through create and runs it with Unit. Label 0 starts
 * that call, label 1 finishes after a resume, and any other label throws.
 */
package app.belbetor.callbacks

import Di.g0_2
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import app.core.i1_2

class DepositNavCoroutine(
    val depositViewModel: PaymentDepositViewModel,
    val config: J.c_2,
    val withdrawalViewModel: PaymentWithdrawalViewModel,
    val onAction: Function1<Any?, Any?>,
    val uiState: i1_2,
    completion: hi.c_2?,
) : ji.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: hi.c_2): hi.c_2 =
        DepositNavCoroutine(depositViewModel, config, withdrawalViewModel, onAction, uiState, completion)

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as Ai.A_2, p1 as hi.c_2) as DepositNavCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = ii.a_2.COROUTINE_SUSPENDED
        val state: Int = label
        if (state != 0) {
            if (state == 1) {
                s4.t_2.E(result)
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            s4.t_2.E(result)
            val flow: g0_2 = depositViewModel.navActions
            val collector = NavActionCollector(
                config, withdrawalViewModel, onAction, uiState, null,
            )
            // Set before the call so that a resume reaches the state-1 branch instead of building
            // a second collector.
            label = 1
            if (Di.u_2.h(flow, collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
