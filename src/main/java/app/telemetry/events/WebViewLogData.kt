/*
 * Serializable log record from a web view, in which projectId may be omitted and then decodes as
 * null; configTags is a shared set that is not one of the serialized fields.
 */
package app.telemetry.events

import kotlinx.serialization.Serializable

@Serializable
data class WebViewLogData(
    val message: String?,
    val errorCode: String?,
    val level: String,
    val stacktrace: List<String>?,
    val projectId: Int? = null
) {

    companion object {
        val configTags = setOf("TAG_CONFIGURATION")
    }
}
