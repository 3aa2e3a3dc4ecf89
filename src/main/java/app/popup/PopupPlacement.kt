package app.popup

import app.units.Direction
import app.units.PixelRect

/**
 * Places a popup next to its anchor. Sizes and the result are packed as x (or width) in the high
 * and y (or height) in the low 32 bits.
 */
interface PopupPlacement {
    fun calculatePosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: Direction, popupContentSize: Long): Long
}
