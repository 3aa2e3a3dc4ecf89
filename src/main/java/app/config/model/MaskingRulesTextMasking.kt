/*
 * Text masking rule with optional enable and mask-all flags, an app list and optional maskOnly
 * settings.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRulesTextMasking(
    val isEnabled: Boolean? = null,
    val app: List<String> = emptyList(),
    val maskAllText: Boolean? = null,
    val maskOnly: MaskingRulesTextMaskingMaskOnly? = null
)
