package modifiers

import androidx.compose.ui.Modifier

/** Takes the modifier nodes handed to it, one at a time. */
fun interface NodeDispatcher {
    fun handleNode(node: Modifier.Node)
}
