/*
 * Returns null whatever its kind, so the two shared instances behave identically.
 */
package ui.layout

internal class NullResultLambda(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> null
            else -> null
        }
    }

    companion object {
        val EMPTY = NullResultLambda(0)
        val DEFAULT = NullResultLambda(1)
    }
}
