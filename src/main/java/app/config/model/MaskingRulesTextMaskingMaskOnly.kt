package app.config.model

import kotlinx.serialization.Serializable

/**
 * Masks only what it names: input fields when maskInputFields is true, and text matching the
 * masked patterns. Flags default to null so an unset value differs from false.
 */
@Serializable
internal data class MaskingRulesTextMaskingMaskOnly(
    val maskInputFields: Boolean? = null,
    val maskedPatterns: List<MaskingRulesTextMaskedPatterns>? = null
)
