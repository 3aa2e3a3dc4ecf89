package app.fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.calculateTargetValue
import app.animation.DecaySpec
import app.scroll.ScrollScopeHandle

object FlingAnimations {
    /**
     * Lets a fling of [offset] pixels decay as [decay] says: scrolls by the distance the decay
     * covers, up to the offset, and tells [onUpdate] how far it went. The result tells what is left.
     */
    @JvmStatic
    fun animateDecay(
        scope: ScrollScopeHandle,
        offset: Float,
        state: AnimationState<Float, *>,
        decay: DecaySpec,
        onUpdate: Function1<*, *>,
        continuation: FlingContinuation
    ): Any? {
        val target = decay.calculateTargetValue(state.value, state.velocity)
        val wanted = if (Math.abs(target) > Math.abs(offset)) offset else target
        val consumed = scope.scrollBy(wanted)
        @Suppress("UNCHECKED_CAST")
        (onUpdate as (Float) -> Any?)(consumed)
        val remaining = offset - consumed
        return FlingResult(remaining, if (remaining == 0f) 0f else state.velocity)
    }
}
