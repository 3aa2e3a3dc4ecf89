package app.ui.sheet

import Ai.A_2
import s4.t_2
import v.u0_2
import v.z_2

class FadeInSuspendLambda(
    val volumeController: v.c_2,
    completion: hi.c_2?
) : ji.i_2(2, completion), (Any?, Any?) -> Any? {

    var stateIndex = 0

    override fun create(value: Any?, completion: hi.c_2): hi.c_2 {
        return FadeInSuspendLambda(volumeController, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as A_2?, p2 as hi.c_2) as FadeInSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ii.a_2.COROUTINE_SUSPENDED
        val state = stateIndex
        // A stateIndex of 0 is a fresh start and 1 is a resume after suspending. Any other value
        // means resume was called before invoke.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            t_2.E(result)
        } else {
            t_2.E(result)
            // The volume rises to 1.0 over 8000 ms, which is 8 seconds.
            val targetVolume = 1.0f
            val fadeDuration = 8000
            val easing = z_2.c
            val tweenSpec: u0_2 = v.d_2.m(fadeDuration, 2, easing)
            // Set before the call, so a resume after suspension takes the state 1 branch.
            stateIndex = 1
            // Animate up to full over the fade duration
            if (v.c_2.c(volumeController, targetVolume, tweenSpec, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
