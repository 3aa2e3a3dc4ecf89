/*
 * Holds one survey targeting rule, and any absent field decodes as an empty string.
 */
package app.config.model

import kotlinx.serialization.Serializable

@Serializable
data class SurveyTargeting(
    val component: String = "",
    val pattern: String = "",
    val matchOperation: String = ""
)
