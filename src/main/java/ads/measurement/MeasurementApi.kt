/*
 * Turns the callback-based calls of the platform measurement manager into suspend functions. Each
 * call that reaches the manager suspends the coroutine and passes the manager two things: a
 * DirectExecutor of type 0, so the callback runs on whatever thread the manager delivers it on,
 * and a ResultCallback built around the suspended continuation. The coroutine resumes only when
 * that callback acts on the continuation.
 */
package ads.measurement

import android.adservices.measurement.MeasurementManager
import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import callback.ResultCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class MeasurementApi(
    val mMeasurementManager: MeasurementManager
) {

    open suspend fun deleteRegistrations(request: DeletionRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    /**
     * The Int result is whatever value the callback resumes the continuation with. The function
     * stays suspended until the manager invokes the callback.
     */
    open suspend fun getMeasurementApiStatus(): Int = suspendCancellableCoroutine { continuation ->
        mMeasurementManager.getMeasurementApiStatus(DirectExecutor(0), ResultCallback(continuation))
    }

    open suspend fun registerSources(request: SourceRegistrationRequest) {
        // coroutineScope returns only after the block and every coroutine it launches finish, so
        // registerSources waits for all registrations started inside SourceRegistrationBlock.
        coroutineScope(SourceRegistrationBlock(this, request) as suspend CoroutineScope.() -> Unit)
    }

    open suspend fun registerSource(uri: Uri, event: InputEvent?) {
        // The continuation's Any? result is discarded. The function only waits for the callback
        // before returning.
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager.registerSource(uri, event, DirectExecutor(0), ResultCallback(continuation))
        }
    }

    open suspend fun registerTrigger(uri: Uri) {
        // Works like registerSource, but without an input event.
        suspendCancellableCoroutine<Any?> { continuation ->
            mMeasurementManager.registerTrigger(uri, DirectExecutor(0), ResultCallback(continuation))
        }
    }

    open suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }

    open suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Unit> {
            throw NullPointerException()
        }
    }
}
