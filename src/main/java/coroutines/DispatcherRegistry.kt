/*
 * Gives callers one shared name for the coroutine library's default dispatcher.
 */
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The shared dispatchers. */
object DispatcherRegistry {
    @JvmStatic
    val defaultScheduler: CoroutineDispatcher
        get() = Dispatchers.Default
}
