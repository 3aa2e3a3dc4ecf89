package app.core

/** Reports a broken rule of the composition runtime. */
object ComposeRuntimeError {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
