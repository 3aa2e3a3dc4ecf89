package ui.layout

import androidx.compose.ui.layout.Placeable

/** Compose's placement scope, as the layout lambdas receive it. */
typealias PlacementScope = Placeable.PlacementScope

/** A measured child with its place along the row or column, in pixels. */
class DensityCoordinates(@JvmField val placeable: Placeable, @JvmField val offset: Int)

object Check {
    /**
     * Places [items] along the row ([horizontal]) or the column, each at its offset times [fraction]:
     * at 0 they stand at the start, at 1 at their own places.
     */
    @JvmStatic
    fun placeWeighted(scope: PlacementScope, horizontal: Boolean, items: Array<DensityCoordinates>, fraction: Float) {
        with(scope) {
            for (item in items) {
                val position = (item.offset * fraction).toInt()
                if (horizontal) item.placeable.placeRelative(position, 0) else item.placeable.placeRelative(0, position)
            }
        }
    }
}
