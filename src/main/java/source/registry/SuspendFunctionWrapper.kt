package source.registry

import kotlinx.coroutines.CoroutineScope as ExecutionScope

// Runs the given suspend function as a scope-receiving coroutine block.
internal fun wrapSuspendFunction(function: suspend () -> Unit): suspend ExecutionScope.() -> Unit = {
    function()
}
