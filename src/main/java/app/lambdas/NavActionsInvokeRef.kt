/*
 * Adapts a one-argument callback, stored as receiver, to the event-plus-continuation shape of a
 * suspending function.
 */
package app.lambdas

import app.lambdas.OpenOffer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

class NavActionsInvokeRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<OpenOffer, Continuation<*>, Any?> {

    /**
     * Runs the callback at once, never suspending, and ignores the continuation.
     */
    override fun invoke(event: OpenOffer, continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (receiver as Function1<OpenOffer, Unit>).invoke(event)
    }
}
