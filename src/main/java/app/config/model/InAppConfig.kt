/*
 * Holds the in-app setting, which decodes as disabled with an empty key when its fields are
 * absent.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class InAppConfig(
    val activationKey: String = "",
    val enabled: Boolean = false
)
