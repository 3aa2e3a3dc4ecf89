package app.core

/** Reports a broken rule of the composition runtime. */
object n_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")
}
