package lifecycle

/** Something running that can be cancelled. */
interface Disposable {
    fun cancel()
}
