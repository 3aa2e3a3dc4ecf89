/*
 * Top-level masking configuration read with kotlinx.serialization; missing sections default to
 * empty rule sets.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRules(
    val fullMasking: MaskingRulesFullMasking? = MaskingRulesFullMasking(),
    val textMasking: List<MaskingRulesTextMasking>? = emptyList(),
    val imageMasking: List<MaskingRulesImageMasking>? = emptyList()
)
