package app.cache

/** Gives the context that resources are opened with. */
interface ContextSource {
    fun resourceContext(): Any?
}
