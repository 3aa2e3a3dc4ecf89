package functions

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Maps each response through [mapper] to the stream that follows it; [kind] names the call site. */
class FunctionAdapter(val kind: Int, private val mapper: (Any?) -> Any?) : Function<Any, ObservableSource<Any>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): ObservableSource<Any> = mapper(value) as ObservableSource<Any>
}
