package scrolling

import anchors.Anchor
import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation

/** When a scroll's new position is applied. */
enum class UpdateMode {
    Immediately,
}

/**
 * One scroll of [controller] from [fromIndex] to [toIndex] (or to [anchor]'s item), which
 * AppUtils.animateScroll runs under the controller's mutex. It lands [offset] px past the item (with
 * an anchor, past the anchor's own offset); [bias] says which edge the offset counts from (0 the
 * start, 1 the end, as a negative offset asks). Animated scrolls pass through the items in between;
 * others jump. [mode], [snapped] and [fromGesture] record how the scroll was asked for;
 * [completion] is the caller's continuation, if any, and is not resumed here.
 */
class ScrollAction(
    @JvmField val controller: ScrollController,
    @JvmField val fromIndex: Int,
    @JvmField val toIndex: Int,
    @JvmField val animated: Boolean,
    @JvmField val offset: Float,
    @JvmField val anchor: Anchor?,
    @JvmField val bias: Float,
    @JvmField val snapped: Boolean,
    @JvmField val fromGesture: Boolean,
    @JvmField val mode: UpdateMode,
    @JvmField val completion: Continuation<*>?,
) {
    suspend fun run() {
        val target = anchor?.index ?: toIndex
        val landing = (anchor?.offset ?: 0f) + offset
        if (animated && target != fromIndex) {
            animate(fromIndex.toFloat(), target.toFloat()) { value, velocity ->
                controller.moveTo(value.toInt(), 0f, velocity)
            }
        }
        controller.moveTo(target, landing, 0f)
    }
}
