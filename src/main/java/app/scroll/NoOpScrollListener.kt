/*
 * Default scroll listener, which ignores every callback until a real one is set.
 */
package app.scroll

internal object NoOpScrollListener : (Int, Int, Long) -> Unit {
    override fun invoke(p1: Int, p2: Int, p3: Long) = Unit
}
