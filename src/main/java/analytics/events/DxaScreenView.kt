/*
 * Records one screen view with its position number, name, custom variables and originating
 * ContextInfo, and can be duplicated deeply.
 */
package analytics.events

import analytics.source.ContextInfo
import android.net.Uri
import java.util.Date

data class DxaScreenView internal constructor(
    val timestamp: Date,
    val screenNumber: Long,
    val screenName: String,
    val customVariables: List<CustomVariable>,
    val screenviewUri: Uri?,
    val source: ContextInfo
) {

    /**
     * Gives the duplicate its own Date and CustomVariable objects and a rebuilt source, so
     * mutating the original's Date leaves the copy unchanged; the Uri is shared.
     */
    internal fun copy(): DxaScreenView = DxaScreenView(
        timestamp = Date(timestamp.time),
        screenNumber = screenNumber,
        screenName = screenName,
        customVariables = customVariables.map { variable ->
            CustomVariable(
                index = variable.index,
                name = variable.name,
                value = variable.value
            )
        },
        screenviewUri = screenviewUri,
        source = source.rebuild()
    )

    override fun toString(): String =
        "DXAScreenView(timestamp=$timestamp, screenNumber=$screenNumber, screenName=$screenName, " +
            "customVariables=$customVariables, screenviewUri=$screenviewUri, source=$source)"
}
