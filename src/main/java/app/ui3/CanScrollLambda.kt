/*
 * Scrolls a lazy list by one item, forward for kind 0 and backward otherwise, and returns false
 * without scrolling when that direction is blocked.
 */
package app.ui3

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.launch

class CanScrollLambda(
    val listState: LazyListState,
    val scope: kotlinx.coroutines.CoroutineScope,
    val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        0 -> if (!listState.canScrollForward) false else {
            // The animation is launched in scope, so true is returned before the scroll finishes.
            scope.launch { listState.animateScrollToItem(listState.firstVisibleItemIndex + 1) }
            true
        }
        else -> if (!listState.canScrollBackward) false else {
            scope.launch { listState.animateScrollToItem(maxOf(listState.firstVisibleItemIndex - 1, 0)) }
            true
        }
    }
}
