package ui.node

import androidx.compose.ui.layout.LayoutCoordinates
import ui.layout.Ruler

/** The layout whose rulers are provided. */
interface RulerOwner {
    fun getCoordinates(): LayoutCoordinates

    /** Asks for the layout to be placed again, so that the readers of its rulers see the new values. */
    fun requestRelayout()
}

/**
 * Where a layout's rulers are provided: the values set so far, by ruler. [screenPosition] and
 * [coordinatesSize] are packed pairs, the position unset (both halves Int.MAX_VALUE) until first read.
 */
class RulerScope(val owner: RulerOwner) {
    var active = false
    var screenPosition = 9223372034707292159L
    var coordinatesSize = 0L
    val values = HashMap<Ruler, Float>()

    fun provide(ruler: Ruler, value: Int) {
        values[ruler] = value.toFloat()
    }
}
