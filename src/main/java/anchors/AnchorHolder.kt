package anchors

import app.core.FloatProvider

/** Where an anchored drag keeps its moving values: [repository] holds the offset and the velocity. */
class AnchorHolder(val repository: AnchorValues)

/** The drag's current offset and last velocity, each a float that the drag's readers follow. */
class AnchorValues(val offsetState: FloatProvider, val velocityState: FloatProvider)

/** The positions a dragged value can rest at, by value; a value without an anchor is at NaN. */
class AnchorPositions(private val positions: Map<Any?, Float>) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}
