/*
 * Describes one custom header entry; its name, encrypted flag and type are all required.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class CustomHeader(
    val headerName: String,
    val encrypted: Boolean,
    val type: String
)
