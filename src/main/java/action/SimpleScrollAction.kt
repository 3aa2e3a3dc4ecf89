package action

import androidx.compose.ui.semantics.ScrollAxisRange
import uinode.ScrollAction
import uinode.ScrollNode

/**
 * Scrolls a Compose node along its scroll range (the horizontal one, else the vertical) through
 * its ScrollBy semantics action (the node has no ScrollToIndex action).
 */
class SimpleScrollAction(
    val node: ScrollNode,
    private val scrollByAction: (Float, Float) -> Boolean,
    val axisRange: ScrollAxisRange,
) : ScrollAction {
    /** The current scroll offset, in pixels. */
    val offset: Float
        get() = axisRange.value()

    /** The largest scroll offset, in pixels. */
    val maxOffset: Float
        get() = axisRange.maxValue()

    /** Scrolls by [delta] pixels along the range; false when the node did not scroll. */
    fun scrollBy(delta: Float): Boolean = scrollByAction(delta, 0f)

    /** Scrolls to [target] pixels along the range. */
    fun scrollTo(target: Float): Boolean = scrollBy(target - offset)
}
