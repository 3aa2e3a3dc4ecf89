package source.registry

import scope.ExecutionScope

// Runs the given suspend function as a scope-receiving coroutine block.
internal fun wrapSuspendFunction(function: suspend () -> Unit): suspend ExecutionScope.() -> Unit = {
    function()
}
