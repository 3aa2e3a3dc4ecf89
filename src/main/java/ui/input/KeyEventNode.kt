package ui.input

import android.view.KeyEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * The node of a key-event modifier: hands each hardware key event that reaches it, before
 * ([onPreviewKeyEvent]) and after ([onKeyEvent]) its children, to the callbacks; true consumes it.
 */
class KeyEventNode : Modifier.Node(), KeyInputModifierNode {
    var onKeyEvent: ((KeyEvent) -> Boolean)? = null
    var onPreviewKeyEvent: ((KeyEvent) -> Boolean)? = null

    override fun onKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean =
        onKeyEvent?.invoke(event.nativeKeyEvent) ?: false

    override fun onPreKeyEvent(event: androidx.compose.ui.input.key.KeyEvent): Boolean =
        onPreviewKeyEvent?.invoke(event.nativeKeyEvent) ?: false
}
