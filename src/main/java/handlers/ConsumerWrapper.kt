package handlers

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/** Hands what a stream delivers (a value, an error or a mapped item) to [delegate]. */
class ConsumerWrapper(private val kind: Int, private val delegate: (Any?) -> Any?) :
    Consumer<Any>, Function<Any, Any> {

    override fun accept(value: Any) {
        delegate(value)
    }

    override fun apply(value: Any): Any = delegate(value) ?: Unit
}
