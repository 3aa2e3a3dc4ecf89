/*
 * Holds app, sdk and flutterPlugin string lists for full masking, each empty when absent.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
internal data class MaskingRulesFullMasking(
    val app: List<String>? = emptyList(),
    val sdk: List<String>? = emptyList(),
    val flutterPlugin: List<String>? = emptyList()
)
