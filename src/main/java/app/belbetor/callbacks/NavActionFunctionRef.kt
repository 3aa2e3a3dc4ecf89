/*
 * Lets a one-argument callback stored as the receiver be called with an action and a continuation:
 * invoke casts the action, passes it to the callback and returns Unit without suspending.
 */
package app.belbetor.callbacks

import kotlin.jvm.internal.FunctionReferenceImpl
import payment.state.PaymentAction as PaymentNavAction

// Adapts a plain callback to the suspending collector signature.
class NavActionFunctionRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    signature: String,
    sig: String,
    flags: Int,
) : FunctionReferenceImpl(
    arity, receiver, owner, signature, sig, flags,
), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val action = p0 as PaymentNavAction
        p1 as kotlin.coroutines.Continuation<*>
        (receiver as Function1<Any?, Any?>).invoke(action)
        return Unit
    }
}
