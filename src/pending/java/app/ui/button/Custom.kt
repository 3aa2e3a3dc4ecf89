package app.ui.button

import app.ui.button.TitleAction as B1_2

/**
 * Equality and hashCode cover onClick as well as title.
 */
internal data class Custom(
    val title: Int,
    val onClick: () -> Unit)
    : B1_2()
