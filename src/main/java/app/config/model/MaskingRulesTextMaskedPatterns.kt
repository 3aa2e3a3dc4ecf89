/*
 * A text pattern with a required regex and optional label and fastLookupRegex.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRulesTextMaskedPatterns(
    val label: String? = null,
    val regex: String,
    val fastLookupRegex: String? = null
)
