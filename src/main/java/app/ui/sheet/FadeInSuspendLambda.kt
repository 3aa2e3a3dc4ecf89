/*
 * Animates volumeController up to 1.0f over 8000 ms with FastOutLinearInEasing, written by hand as
 * a two-parameter SuspendLambda state machine. invoke builds a fresh copy through create and
 * drives it with invokeSuspend. State 0 starts animateTo with this instance as its continuation,
 * and state 1 handles the resume once the animation ends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui.sheet

import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class FadeInSuspendLambda(
    val volumeController: Animatable<Float, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Holds 0 before the animation starts and 1 while awaiting it; any other value makes
     * invokeSuspend throw.
     */
    var stateIndex = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FadeInSuspendLambda(volumeController, completion as Continuation<Any?>)
    }

    /**
     * create ignores the scope value and returns a new instance, so each call runs with its own
     * stateIndex starting at 0.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as FadeInSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = stateIndex
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resumed after animateTo: a failed or cancelled animation is rethrown here, otherwise
            // the lambda finishes with Unit.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val targetVolume = 1.0f
            val fadeDuration = 8000
            val easing = androidx.compose.animation.core.FastOutLinearInEasing
            val tweenSpec: TweenSpec<Float> = androidx.compose.animation.core.tween(fadeDuration, easing = easing)
            // This is set before animateTo starts, so the later resume enters the state-1 branch
            // instead of starting a second animation.
            stateIndex = 1
            // Animate up to full over the fade duration
            if (suspend { volumeController.animateTo(targetVolume, tweenSpec) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
