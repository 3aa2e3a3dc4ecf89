package app.ui3

import androidx.compose.foundation.lazy.LazyListState

class CanScrollLambda(
    val listState: LazyListState,
    val scope: Ai.A_2,
    val kind: Int
) : () -> Boolean {
    /**
     * Kind 0 scrolls forward and any other kind scrolls backward. Returns false without acting
     * when the list is already at that end.
     */
    override fun invoke(): Boolean = when (kind) {
        0 -> if (!listState.canScrollForward) false else {
            Ai.D_2.x(scope, null, null, Check(listState, null), 3)
            true
        }
        else -> if (!listState.canScrollBackward) false else {
            Ai.D_2.x(scope, null, null, ScrollBackwardAction(listState, null), 3)
            true
        }
    }
}
