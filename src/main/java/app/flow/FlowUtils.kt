package app.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Flow calls for callers that hold a continuation instead of being suspending themselves. */
object FlowUtils {
    /** The first value of [flow], or COROUTINE_SUSPENDED when [continuation] gets it later. */
    @JvmStatic
    fun awaitFirst(flow: Flow<Any?>, continuation: Continuation<Any?>): Any? {
        val first: suspend () -> Any? = { flow.first() }
        return first.startCoroutineUninterceptedOrReturn(continuation)
    }
}
