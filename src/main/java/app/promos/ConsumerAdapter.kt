package app.promos

import io.reactivex.rxjava3.functions.Consumer

/**
 * Hands each value that an Rx stream delivers to [function]; [kind] only records which caller
 * built it.
 */
class ConsumerAdapter(val kind: Int, val function: Function1<*, *>) : Consumer<Any> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any) {
        (function as Function1<Any?, Any?>).invoke(t)
    }
}
