/*
 * Describes one body attribute path, and every field must be present when decoding.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class BodyAttributePath(
    val path: String,
    val encrypted: Boolean,
    val primary: Boolean,
    val type: String
)
