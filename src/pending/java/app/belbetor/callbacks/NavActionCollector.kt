/*
 * create stores the incoming action in event, and invoke runs that new copy once with Unit. Any
 * action other than OpenWithdrawal, null included, goes straight to onAction. For OpenWithdrawal
 * the coroutine calls H_2.l with config and 1. Once that returns, or resumes in state 1, it sends
 * RefreshSelection to the view model only while the PaymentUiState has a selection.
 */
package app.belbetor.callbacks

import J.H_2
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import app.core.i1_2
import uistate.OpenWithdrawal
import uistate.PaymentNavAction
import payment.state.PaymentUiState
import uistate.RefreshSelection

// Handles one navigation action; opening the withdrawal page first scrolls the pager to it.
class NavActionCollector(
    val config: J.c_2,
    val viewModel: PaymentWithdrawalViewModel,
    val onAction: Function1<Any?, Any?>,
    val uiState: i1_2,
    completion: hi.c_2?,
) : ji.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Filled only by create; an instance built directly by the constructor passes null to
     * onAction.
     */
    var event: Any? = null

    override fun create(value: Any?, completion: hi.c_2): hi.c_2 {
        val collector = NavActionCollector(config, viewModel, onAction, uiState, completion)
        collector.event = value
        return collector
    }

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as PaymentNavAction, p1 as hi.c_2) as NavActionCollector).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val event = this.event as PaymentNavAction?
        val suspended = ii.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                s4.t_2.E(result)
                if (event == OpenWithdrawal) {
                    // Not read again after suspension, so the reference is dropped before H_2.l
                    // runs.
                    this.event = null
                    this.label = 1
                    if (H_2.l(config, 1, this) === suspended) {
                        return suspended
                    }
                } else {
                    onAction.invoke(event)
                    return Unit
                }
            }
            1 -> s4.t_2.E(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if ((uiState.value as PaymentUiState).selection != null) {
            viewModel.onEvent(RefreshSelection)
        }
        return Unit
    }
}
