package action

import androidx.compose.ui.semantics.ScrollAxisRange
import uinode.ScrollAction
import uinode.ScrollNode

/**
 * Scrolls a lazy Compose list along its scroll range (the horizontal one, else the vertical): to
 * an item through its ScrollToIndex semantics action, and by pixels through its ScrollBy action.
 */
class RangeScrollAction(
    val node: ScrollNode,
    private val scrollToIndexAction: (Int) -> Boolean,
    private val scrollByAction: (Float, Float) -> Boolean,
    val axisRange: ScrollAxisRange,
) : ScrollAction {
    /** The current scroll offset, in pixels. */
    val offset: Float
        get() = axisRange.value()

    /** The largest scroll offset, in pixels. */
    val maxOffset: Float
        get() = axisRange.maxValue()

    /** Brings item [index] to the start of the list; false when the list did not move. */
    fun scrollToIndex(index: Int): Boolean = scrollToIndexAction(index)

    /** Scrolls by [delta] pixels along the range; false when the list did not scroll. */
    fun scrollBy(delta: Float): Boolean = scrollByAction(delta, 0f)
}
