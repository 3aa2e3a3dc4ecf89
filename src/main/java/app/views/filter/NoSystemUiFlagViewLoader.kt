/*
 * Looks up appcompat's NoSystemUiLayoutFlagView class by name, yielding null when it is absent.
 */
package app.views.filter

internal object NoSystemUiFlagViewLoader : () -> Class<*>? {

    override fun invoke(): Class<*>? = try {
        Class.forName("androidx.appcompat.widget.ActionBarOverlayLayout\$NoSystemUiLayoutFlagView")
    } catch (e: ClassNotFoundException) {
        null
    }
}
