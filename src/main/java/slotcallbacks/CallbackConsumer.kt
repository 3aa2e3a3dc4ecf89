package slotcallbacks

import io.reactivex.rxjava3.functions.Consumer

/** Hands a request's result (or its error) to the slots screen's callback; [kind] names the request. */
class CallbackConsumer(val kind: Int, val callback: Function1<Any?, *>) : Consumer<Any> {
    override fun accept(value: Any) {
        callback.invoke(value)
    }
}
