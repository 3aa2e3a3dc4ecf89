package app.compose.bitmap

import androidx.compose.ui.node.DrawModifierNode

/**
 * Pairs a draw node with the data used to match cached bitmaps.
 */
internal data class DrawableNode(val drawModifierNode: DrawModifierNode, val modifierInfoData: ModifierInfoData)
