package unit

/** A rectangle in whole pixels (Compose's IntRect), as a menu's anchor and own bounds. */
typealias PixelRect = androidx.compose.ui.unit.IntRect
