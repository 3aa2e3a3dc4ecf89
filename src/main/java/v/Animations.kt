package v

/** The values an animation moves (Compose's AnimationVector). */
typealias r_2 = androidx.compose.animation.core.AnimationVector

/** An easing curve (Compose's Easing). */
typealias y_2 = androidx.compose.animation.core.Easing

/** An animation of vectors: its value ([q]) and velocity ([x]) at a play time. */
interface z0_2<V> {
    fun q(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun x(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}

/** A tween of [durationMillis] after [delayMillis], along [easing]. */
class D_2(@JvmField val durationMillis: Int, @JvmField val delayMillis: Int, @JvmField val easing: y_2)

/** A transition's current and target state, as a dropdown menu's expanded flag (Compose's MutableTransitionState). */
typealias O_2 = androidx.compose.animation.core.MutableTransitionState<Boolean>
