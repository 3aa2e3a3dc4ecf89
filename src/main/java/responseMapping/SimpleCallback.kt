package responseMapping

/**
 * The result sink of a request whose result the screen doesn't use: a failure is printed, as the
 * view models print theirs, and any other value is dropped. [kind] only records which caller built
 * it.
 */
class SimpleCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        (p1 as? Throwable)?.printStackTrace()
    }
}
