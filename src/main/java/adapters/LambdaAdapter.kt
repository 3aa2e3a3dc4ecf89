package adapters

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function

/**
 * A one-argument callback as a stream step: [apply] maps an item to the Single that [delegate]
 * starts for it, [accept] hands a result to [delegate].
 */
class LambdaAdapter(private val kind: Int, private val delegate: (Any?) -> Any?) :
    Function<Any, SingleSource<Any>>, Consumer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): SingleSource<Any> = delegate(value) as SingleSource<Any>

    override fun accept(value: Any) {
        delegate(value)
    }
}
