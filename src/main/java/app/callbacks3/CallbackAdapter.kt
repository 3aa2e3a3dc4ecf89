/*
 * Lets one Kotlin function serve as both an RxJava Consumer and an RxJava Function. accept passes
 * each item to the callback cast as a CallbackFunction. apply casts the callback to
 * MapperFunction, calls it, and returns its result. Every kind value takes the same cast and call
 * in both methods.
 */
package app.callbacks3

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import mapping.MapperFunction

class CallbackAdapter(val kind: Int, val callback: Function1<*, *>) : Consumer<Any>, Function<Any, Any> {

    override fun accept(p1: Any) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16 -> {
                (callback as CallbackFunction).invoke(p1)
            }
            else -> {
                (callback as CallbackFunction).invoke(p1)
            }
        }
    }

    /**
     * The mapper's result must also cast to Single, or apply throws.
     */
    override fun apply(p0: Any): Any {
        return when (kind) {
            18 -> {
                val func = callback as MapperFunction
                func.invoke(p0) as Single<*>
            }
            else -> {
                val func = callback as MapperFunction
                func.invoke(p0) as Single<*>
            }
        }
    }
}
