package app.support

import android.view.View
import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Shows and hides the soft keyboard for [view]. */
class KeyboardController(val view: View) {
    val compat = SoftwareKeyboardControllerCompat(view)
}

/**
 * Controls a window's system bars and insets, with [keyboard] for the soft keyboard; the platform's
 * own controller is reached through WindowInsetsControllerCompat.
 */
open class LegacyInsetsController(val window: Window, val keyboard: KeyboardController) {
    val controller = WindowInsetsControllerCompat(window, keyboard.view)
}

/** The insets controller of Android 11 to 14. */
class InsetsControllerApi30(window: Window, keyboard: KeyboardController) : LegacyInsetsController(window, keyboard)

/** The insets controller of Android 15 and later. */
class InsetsControllerApi35(window: Window, keyboard: KeyboardController) : LegacyInsetsController(window, keyboard)
