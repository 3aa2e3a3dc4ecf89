package consumer

import io.reactivex.rxjava3.functions.Consumer

/**
 * An Rx consumer that hands each value to [delegate]; [kind] names the caller (22: the password
 * change's answer, 23: its failure).
 */
class FunctionConsumer(val kind: Int, private val delegate: (Any?) -> Any?) : Consumer<Any> {
    override fun accept(t: Any) {
        delegate(t)
    }
}
