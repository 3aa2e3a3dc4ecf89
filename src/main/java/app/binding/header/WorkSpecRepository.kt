package app.binding.header

import anchors.AnchorHolder
import anchors.AnchorPositions
import anchors.AnchorValues
import app.core.StateFloatProvider

/**
 * The state of an anchored drag: the anchors a value can rest at, the value it rests at now, the
 * value a running drag is heading for, and (in anchorState) its offset and velocity.
 */
class WorkSpecRepository(initialValue: Any?, private val anchors: AnchorPositions) {
    val anchorState: Any = AnchorHolder(AnchorValues(StateFloatProvider(Float.NaN), StateFloatProvider(0f)))

    var currentValue: Any? = initialValue
        private set

    var dragTarget: Any? = null
        private set

    fun anchors(): AnchorPositions = anchors

    fun updateTarget(target: Any?) {
        dragTarget = target
    }

    fun updateCurrentValue(value: Any?) {
        currentValue = value
    }
}
