package functions

import io.reactivex.rxjava3.functions.Consumer

/**
 * The error end of a request whose failure the screen ignores: the error is only printed. [kind]
 * names the call site. It serves as a function and as an RxJava error consumer.
 */
class KindFunction(val kind: Int) : (Any?) -> Unit, Consumer<Any> {
    override fun invoke(error: Any?) {
        (error as? Throwable)?.printStackTrace()
    }

    override fun accept(error: Any) {
        invoke(error)
    }
}
