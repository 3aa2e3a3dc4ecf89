package app.rx

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands the error an Rx stream ends with to [function]; [kind] only records which caller built it.
 */
class ErrorConsumer(val kind: Int, val function: Function1<*, *>) : Consumer<Throwable> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Throwable) {
        (function as Function1<Any?, Any?>).invoke(t)
    }
}
