package app.inject

/** Gives a value made or looked up on first use; null while it can't be had. */
fun interface LazyProvider {
    fun get(): Any?
}
