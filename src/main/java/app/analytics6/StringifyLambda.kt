/*
 * Casts its single argument to Number, so any other input throws ClassCastException, and returns
 * "?" for any numeric value.
 */
package app.analytics6

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class StringifyLambda(arity: Int) : Lambda<String>(arity), Function1<Any, String> {

    override fun invoke(o: Any): String {
        val n = o as Number
        n.toLong()
        return "?"
    }

    companion object {
        val INSTANCE = StringifyLambda(1)
    }
}
