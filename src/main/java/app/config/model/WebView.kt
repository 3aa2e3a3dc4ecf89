/*
 * Holds the web view setting, whose tag id stays null when absent.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class WebView(
    val tagId: String? = null
)
