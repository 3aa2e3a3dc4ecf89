/*
 * Carries a quality-change reason, quality level and connection type code.
 */
package app.bridge.config

import kotlinx.serialization.Serializable

@Serializable
data class NorlaVoQualityChanged(
    val reason: String,
    val qualityLevel: String,
    val connectionType: Int,
)
