// Stand-in: Play services' API client plumbing (an API, its client key, options and settings, and
// the client instance that submits calls), which the location client builds its calls on. The
// services can't be reached here, so every call fails with API_NOT_CONNECTED, as on a device
// without Play services.
package gmsapi

import android.content.Context
import calls.ApiCall
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import task.PendingTask

/** The options an API client is made with. */
open class ServiceOptions {
    companion object {
        @JvmField
        val NONE = ServiceOptions()
    }
}

/** Identifies the client of one API. */
class ServiceClientKey

/** A Play services API: its name, the builder of its client and the client's key. */
class ServiceApi(val name: String, val clientBuilder: Any?, @JvmField val clientKey: ServiceClientKey)

/** How an API client dispatches its calls. */
class ApiSettings {
    companion object {
        @JvmField
        val DEFAULTS = ApiSettings()
    }
}

/** A client of one API; each call gives a task that completes with the call's result. */
abstract class ApiInstance(
    val context: Context,
    val api: ServiceApi,
    val options: ServiceOptions,
    val settings: ApiSettings,
) {
    /** Submits a call: type 0 reads, 1 writes. */
    fun submitCall(type: Int, call: ApiCall): PendingTask = doCall(type, call)

    fun doCall(type: Int, call: ApiCall): PendingTask =
        PendingTask(Tasks.forException(ApiException(Status(CommonStatusCodes.API_NOT_CONNECTED, api.name + " is not available"))))
}
