/*
 * A TitleAction holding an Int title and a click lambda; lambdas compare by identity.
 */
package app.ui.button


internal data class Custom(
    val title: Int,
    val onClick: () -> Unit)
    : TitleAction()
