package futures

/** A result settled once, with a value or an error. */
interface CompletableResult {
    fun complete(value: Any?): Boolean

    fun completeExceptionally(error: Throwable): Boolean
}
