package ads.measurement

import android.net.Uri
import android.view.InputEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Sources to register with the measurement service, each with the input event that led to it. */
class SourceRegistrationRequest(val registrationUris: List<Uri>, val inputEvent: InputEvent?)

/** Registers every source of [request], each in its own child coroutine of the calling scope. */
class SourceRegistrationBlock(
    private val api: MeasurementApi,
    private val request: SourceRegistrationRequest?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = request ?: return
        for (uri in request.registrationUris) {
            scope.launch { api.registerSource(uri, request.inputEvent) }
        }
    }
}
