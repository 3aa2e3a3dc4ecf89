package app.belbetor.callbacks

/** Hands a caught throwable to [handler]. */
class ThrowableCallback(private val handler: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = handler(error)
}
