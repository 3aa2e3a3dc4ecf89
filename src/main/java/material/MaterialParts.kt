package material

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp
import snapshot.FloatValueState

/** The date picker's calendar cell size. */
object CalendarMetrics {
    val cellSize = 40.dp
}

/** The space between an outlined field's border and its label. */
object LabelSpacing {
    val padding = 4.dp
}

/** Gives a field's colour at the time it is drawn. */
fun interface FieldColorSource {
    fun color(): Color
}

/** The colours of a date range's highlight. */
class RangeColors(val rangeColor: Color)

/**
 * A selected date range as calendar cells: each cell packs its column in the high 32 bits and its
 * row in the low 32 bits; a half start or end covers half a cell.
 */
class RangeSelection(val startCell: Long, val endCell: Long, val startHalf: Boolean, val endHalf: Boolean)

/** A pull-to-refresh indicator's state; the tracker holds how far it is pulled. */
class PullState(val tracker: Tracker) {
    class Tracker(val offsetState: FloatValueState)
}

/** The scale of a pull indicator's layer for its progress: it grows to full size as progress reaches 1. */
object ScaleFactors {
    fun scaleX(scope: GraphicsLayerScope, progress: Float): Float = progress.coerceIn(0f, 1f)
    fun scaleY(scope: GraphicsLayerScope, progress: Float): Float = progress.coerceIn(0f, 1f)
}
