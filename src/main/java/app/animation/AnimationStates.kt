package app.animation

import androidx.compose.animation.core.AnimationState

object AnimationStates {
    /** A float animation state at [value] moving at [velocity]. */
    @JvmStatic
    fun create(kind: Int, value: Float, velocity: Float): AnimationState<Float, *> =
        AnimationState(value, velocity)
}
