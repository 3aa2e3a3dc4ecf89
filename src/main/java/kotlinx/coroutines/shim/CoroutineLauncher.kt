package kotlinx.coroutines.shim

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The coroutine builders as the app's callers name them, handed on to kotlinx.coroutines. */
object CoroutineLauncher {
    /**
     * Launches [block] in [scope]; a null [context] or [start] takes the default. [mask] tells which
     * of the two the caller left out.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** Runs [block] to its end, blocking the calling thread. */
    @JvmStatic
    fun <T> blockOn(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)

    /** A scope whose coroutines run in [context]. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A dispatcher that runs its coroutines on [executor]. */
    @JvmStatic
    fun fromExecutor(executor: Executor): CoroutineDispatcher = executor.asCoroutineDispatcher()

    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
