/*
 * Image masking rule: an app string list and an optional mask-all-images flag.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRulesImageMasking(
    val app: List<String> = emptyList(),
    val maskAllImages: Boolean? = null
)
