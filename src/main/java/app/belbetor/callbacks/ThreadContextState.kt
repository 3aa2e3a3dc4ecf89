package app.belbetor.callbacks

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The thread context elements of [context] while a coroutine runs on a thread, each with the value
 * that updateThreadContext gave back, so that it can be restored: one slot per element, filled in
 * order, [index] being the next free slot.
 */
class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any>(n)

    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)

    @JvmField
    var index = 0
}
