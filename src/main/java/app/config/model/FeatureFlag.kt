package app.config.model

import kotlinx.serialization.Serializable

/**
 * name and enabled are required; minVersion and blockedVersions decode as null when absent.
 */
@Serializable
data class FeatureFlag(
    val name: String,
    val minVersion: String? = null,
    val enabled: Boolean,
    val blockedVersions: VersionConstraints? = null
)
