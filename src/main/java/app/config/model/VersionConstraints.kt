/*
 * Holds lists of version strings for each SDK or platform category. Each absent list stays null
 * rather than becoming empty.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class VersionConstraints(
    val nativeSdkLegacy: List<String>? = null,
    val nativeSdkCsq: List<String>? = null,
    val xpfSdk: List<String>? = null,
    val nativeOs: List<String>? = null,
    val xpfFramework: List<String>? = null
)
