package sheet

import androidx.customview.widget.ViewDragHelper

/** Drives a side sheet's settling towards [targetState], one posted step at a time. */
class SettleTracker(@JvmField val behavior: Any, private val dragHelper: ViewDragHelper?) {
    @JvmField
    var posted = false

    @JvmField
    var targetState = 0

    /** True while the drag helper is still moving the sheet. */
    fun continueSettling(): Boolean = dragHelper?.continueSettling(true) == true

    fun continueSettlingToState(state: Int) {
        targetState = state
        posted = true
    }
}
