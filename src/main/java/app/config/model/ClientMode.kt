/*
 * Holds the snapshot mode setting, and both fields must be present when decoding.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class ClientMode(
    val snapshot: Boolean,
    val snapshotEndpoint: String
)
