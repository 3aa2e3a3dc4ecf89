package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A piece of suspending work that a launcher runs in a coroutine. */
interface SuspendTask {
    suspend fun run(scope: CoroutineScope): Any?
}

/** A deferred value whose result is read once it has completed. */
typealias DeferredResult = Deferred<Any?>

/** Starts suspending work: launch in a scope, or run blocking the calling thread. */
object CoroutineLaunchers {
    /** Bit 1 of [mask] leaves the context empty, bit 2 the start at DEFAULT. */
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, task: SuspendTask, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
            if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        ) { task.run(this) }

    fun runBlocking(context: CoroutineContext, task: SuspendTask): Any? =
        kotlinx.coroutines.runBlocking(context) { task.run(this) }
}
