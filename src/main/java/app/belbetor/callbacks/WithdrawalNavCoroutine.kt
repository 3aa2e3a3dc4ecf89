/*
 * Collects the withdrawal view model's navActions flow in a coroutine and hands each element to
 * onAction through a NavActionFunctionRef. invoke makes a fresh instance with create and starts it
 * with a successful Unit result. invokeSuspend treats label as its state: it subscribes in state
 * 0, finishes in state 1 and rejects any other value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.belbetor.callbacks

import app.core.g0_2
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import kotlin.jvm.internal.Intrinsics

class WithdrawalNavCoroutine(
    val viewModel: PaymentWithdrawalViewModel,
    val onAction: Function1<Any?, Any?>,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first run, 1 once collection has started.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        WithdrawalNavCoroutine(viewModel, onAction, completion)

    override fun invoke(p0: Any?, p1: Any?): Any? =
        (create(p0 as CoroutineScope, p1 as Continuation<*>) as WithdrawalNavCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state: Int = label
        if (state != 0) {
            if (state == 1) {
                // On resume this rethrows any failure the collection ended with.
                result.getOrThrow()
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        } else {
            result.getOrThrow()
            val flow: g0_2 = viewModel.navActions
            val callback = NavActionFunctionRef(
                2, onAction, Intrinsics.Kotlin::class.java,
                "suspendConversion0",
                "invokeSuspend\$suspendConversion0(Lkotlin/jvm/functions/Function1;Lcom/belbetor/features/bottomNavigation/profile/payment/compose/uistate/PaymentNavAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                0,
            )
            // Set before starting so that a resume enters the state-1 branch instead of
            // subscribing again.
            label = 1
            // Returning the suspension marker makes the caller suspend as well; otherwise
            // collection has already ended and Unit is returned.
            if (suspend { flow.collect { (callback as suspend (Any?) -> Unit)(it) } }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
