package screens

import coroutines.SuspendTask
import kotlinx.coroutines.CoroutineScope

/** A screen capture asked for. */
class CaptureRequest(val id: Int)

/**
 * Runs the capture requests one after the other: [captureNext] takes the next pending one and
 * [complete] ends the run.
 */
class ScreenCaptureCoordinator(val scope: CoroutineScope, val capture: (ScreenCaptureCoordinator, CaptureRequest) -> Unit) {
    val pendingCaptures: MutableList<CaptureRequest> = ArrayList()
    val results: MutableList<Pair<*, *>> = ArrayList()
    var completed = false
        private set

    fun captureNext() {
        val next = pendingCaptures.removeFirstOrNull() ?: return complete()
        capture(this, next)
    }

    fun complete() {
        completed = true
    }
}

/** Keeps a capture's result, then goes on with the next capture. */
class CaptureResultTask(
    val result: Pair<*, *>,
    val coordinator: ScreenCaptureCoordinator,
    val request: CaptureRequest,
    val continuation: Any?,
) : SuspendTask {
    override suspend fun run(scope: CoroutineScope): Any? {
        synchronized(coordinator) { coordinator.results.add(result) }
        if (coordinator.pendingCaptures.isEmpty()) coordinator.complete() else coordinator.captureNext()
        return Unit
    }
}
