package providers

/** Gives an instance each time it is asked. */
fun interface InstanceProvider {
    fun get(): Any?
}
