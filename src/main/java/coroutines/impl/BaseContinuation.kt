@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.impl

import kotlin.coroutines.Continuation

/**
 * The base of the app's compiled-form continuations: the standard library's base continuation,
 * which runs invokeSuspend on each resume and hands the result on to [completion].
 */
internal abstract class BaseContinuation(completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.BaseContinuationImpl(completion)

/** Markers a continuation holds in place of its intercepted continuation. */
internal object ContinuationStates {
    /** Set once the intercepted continuation has been released. */
    @JvmField
    val RELEASED: Continuation<Any?> = kotlin.coroutines.jvm.internal.CompletedContinuation
}
