package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps [block] and its [argument] into a coroutine body that runs the block in the calling scope.
 */
fun resumableAction(
    block: suspend CoroutineScope.(RunnerArgument) -> Unit,
    argument: RunnerArgument,
): suspend CoroutineScope.() -> Unit = {
    block(argument)
}
