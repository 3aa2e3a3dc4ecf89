package app.targeting

import app.gesture2.GestureTarget
import app.heatmap.events.Position

/** Finds the heatmap position of a gesture's target at a point of the screen, or null. */
interface PositionResolver {
    fun resolve(gestureTarget: GestureTarget, x: Int, y: Int): Position?
}
