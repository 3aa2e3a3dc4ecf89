/*
 * Wraps a KeyEvent so that equality and hashing delegate to the wrapped event, and prints it as
 * KeyEvent(nativeKeyEvent=…).
 */
package ui.input

import android.view.KeyEvent

class KeyEventWrapper(
    val keyEvent: KeyEvent
) {

    override fun equals(other: Any?): Boolean {
        if (other is KeyEventWrapper) {
            return keyEvent == other.keyEvent
        }
        return false
    }

    override fun hashCode(): Int {
        return keyEvent.hashCode()
    }

    override fun toString(): String {
        return "KeyEvent(nativeKeyEvent=$keyEvent)"
    }
}
