package app.platform2

/** Gives a cipher (or other engine) for an algorithm name. */
interface CipherSource {
    fun obtain(algorithm: String): Any?
}
