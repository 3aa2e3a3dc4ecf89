/*
 * Function that returns its StringBuilder argument unchanged, with a shared IDENTITY instance.
 */
package webview2

class IdentityBuilderFunction : Function1<StringBuilder, StringBuilder?> {
    override fun invoke(p0: StringBuilder): StringBuilder = p0

    companion object {
        val IDENTITY = IdentityBuilderFunction()
    }
}
