package app.bounds

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

/** Measures where a laid-out node sits in its window: x and y as float bits, packed in one Long (x high). */
class BoundsCalculator {
    fun measure(coordinates: LayoutCoordinates): Long =
        coordinates.positionInWindow().let { (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xFFFFFFFFL) }
}
