package functions

/**
 * The error end of a request whose failure the screen ignores: the error is only printed. [kind]
 * names the call site.
 */
class KindFunction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        (error as? Throwable)?.printStackTrace()
    }
}
