package app.lambdas2

import kotlinx.coroutines.yield
import app.callbacks2.SwitchingCallback
import app.snapshot.DataStore
import app.snapshot.Placeholder2

suspend fun SwitchingCallback.runSuspendAction(): Result<Unit> {
    // Errors come back in the Result rather than being thrown; runCatching also captures
    // CancellationException.
    val result: Result<Unit> = runCatching {
        (target as DataStore).send(Placeholder2)
    }
    val error = result.exceptionOrNull()
    if (error != null) {
        // The yield runs before the store is told of the error (it rethrows a cancellation).
        yield()
        (target as DataStore).onError(error)
    }
    return result
}
