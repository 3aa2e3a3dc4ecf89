package app.belbetor.callbacks

import Di.g0_2
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import kotlin.jvm.internal.Intrinsics

/**
 * Like DepositNavCoroutine, but every action goes straight to onAction, with no pager scroll or
 * selection refresh.
 */
class WithdrawalNavCoroutine(
    val viewModel: PaymentWithdrawalViewModel,
    val onAction: Function1<Any?, Any?>,
    completion: hi.c_2?,
) : ji.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: hi.c_2): hi.c_2 =
        WithdrawalNavCoroutine(viewModel, onAction, completion)

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as Ai.A_2, p1 as hi.c_2) as WithdrawalNavCoroutine).invokeSuspend(Unit)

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
            val flow: g0_2 = viewModel.navActions
            // onAction is the receiver that NavActionFunctionRef invokes for each action.
            val callback = NavActionFunctionRef(
                2, onAction, Intrinsics.Kotlin::class.java,
                "suspendConversion0",
                "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/belbetor/features/bottomNavigation/profile/payment/compose/uistate/PaymentNavAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
            )
            // label is set before the call so a resume lands in branch 1 instead of collecting
            // again.
            label = 1
            if (Di.u_2.h(flow, callback, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
