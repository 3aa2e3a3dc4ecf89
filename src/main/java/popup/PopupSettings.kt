package popup

import androidx.compose.ui.window.PopupProperties

/**
 * The properties of a popup as the compiled-form screens build them: [focusable], with the other
 * settings at their defaults (the [defaults] mask of the compiled call marks them so).
 */
class PopupSettings(val focusable: Boolean, val defaults: Int) {
    fun toProperties(): PopupProperties = PopupProperties(focusable = focusable)
}
