package adapters

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function

/** Hands a Kotlin mapper to RxJava's flatMap; [kind] names the request it follows. */
class FunctionAdapter(val kind: Int, private val mapper: (Any?) -> ObservableSource<*>) :
    Function<Any, ObservableSource<*>> {
    override fun apply(value: Any): ObservableSource<*> = mapper(value)
}
