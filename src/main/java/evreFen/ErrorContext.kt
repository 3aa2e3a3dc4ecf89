/*
 * Serializable error context with a description and optional details; at construction it copies
 * two identifiers from the AutostartController interceptor, leaving them empty when no controller
 * exists or a value is null.
 */
package evreFen

import app.autostart.AutostartController
import app.details.ErrorDetails
import kotlinx.serialization.Serializable

@Serializable
class ErrorContext(
    val description: String = "",
    val details: ErrorDetails? = null
) {
    var accountId: String = ""
    var deviceId: String = ""

    init {
        val autostartController = AutostartController.instance
        if (autostartController != null) {
            val interceptor = autostartController.interceptor
            this.accountId = interceptor.gestureName ?: ""
            this.deviceId = interceptor.activityName ?: ""
        }
    }
}
