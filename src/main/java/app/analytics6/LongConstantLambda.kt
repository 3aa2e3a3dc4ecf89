/*
 * Function object with no arguments: invoke reads PendingMessage.lazyConstant, then returns a
 * fixed Long.
 */
package app.analytics6

import lazyinit.LazyValue
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LongConstantLambda(arity: Int) : Lambda<Any>(arity), Function0<Any> {

    override fun invoke(): Long {
        val lazyValue: LazyValue = PendingMessage.lazyConstant
        return 786432L
    }

    companion object {
        val INSTANCE = LongConstantLambda(0)
    }
}
