package app.bounds

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

/** Measures where a laid-out node sits in its window. */
class BoundsCalculator {
    fun measure(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
