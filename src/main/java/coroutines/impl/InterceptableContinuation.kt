/*
 * A continuation that asks its context's interceptor for a wrapper once, caches it, and hands it
 * back to the interceptor on release.
 */
package coroutines.impl

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class InterceptableContinuation(
    continuation: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuation(continuation) {
    // Set lazily by intercepted(); replaced by the released marker in releaseIntercepted()
    @Transient
    private var intercepted: Continuation<Any?>? = null

    constructor(
        continuation: Continuation<Any?>?
    ) : this(continuation, continuation?.context)

    /**
     * This throws when the context passed in was null, which happens when the secondary
     * constructor gets a null continuation.
     */
    override val context: CoroutineContext
        get() = _context!!

    /**
     * With no interceptor in the context, this object itself is cached and returned.
     */
    fun intercepted(): Continuation<Any?> = intercepted
        ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
            .also {
                intercepted = it
            }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // There is nothing to hand back when no wrapper was cached or when the cached value is
        // this object.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After this, intercepted() returns the released marker instead of asking the interceptor
        // again.
        this.intercepted = ContinuationStates.RELEASED
    }
}
