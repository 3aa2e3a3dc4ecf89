package app.coroutines

/** A waiting coroutine that can be resumed or cancelled (kotlinx.coroutines). */
typealias CancellableHandle = kotlinx.coroutines.CancellableContinuation<Unit>
