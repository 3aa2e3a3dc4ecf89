package animation

import state.MutableValue

/** Converts an animated value to and from its animation vector. */
class VectorConverter(
    @JvmField val toVector: Function1<Any?, Any?>,
    @JvmField val fromVector: Function1<Any?, Any?>,
)

/** What a running animation reports each frame: its value, its velocity vector, and a way to stop it. */
class AnimationRun(
    @JvmField val animation: VectorConverter,
    @JvmField val valueState: MutableValue,
    @JvmField var velocityVector: Any?,
    private val onCancel: () -> Unit,
) {
    @JvmField
    var isRunning = true

    /** Stops the animation; a second call does nothing. */
    fun cancel() {
        if (isRunning) {
            isRunning = false
            onCancel()
        }
    }
}

/** The state an animation leaves behind: its last value and velocity. */
class AnimationEndState(@JvmField val valueState: MutableValue, @JvmField var velocityVector: Any?)

/** Copies a run's frame into the state that outlives it. */
object AnimationUpdates {
    @JvmStatic
    fun update(run: AnimationRun, state: AnimationEndState) {
        state.valueState.value = run.valueState.value
        state.velocityVector = run.velocityVector
    }
}

/** A Float value animated within optional bounds; [internalState] holds its current value. */
class AnimatedValue(
    @JvmField val internalState: AnimationEndState,
    @JvmField val lowerBound: Float?,
    @JvmField val upperBound: Float?,
) {
    companion object {
        /** [value] clamped into the bounds of [animated]; a missing bound does not limit. */
        @JvmStatic
        fun clamp(animated: AnimatedValue, value: Any?): Any? {
            var v = (value as Number).toFloat()
            animated.lowerBound?.let { if (v < it) v = it }
            animated.upperBound?.let { if (v > it) v = it }
            return v
        }
    }
}
