/*
 * Wraps the list of surveys, which decodes as an empty list when absent.
 */
package app.config.model

import app.config.model.Survey
import kotlinx.serialization.Serializable

@Serializable
data class VoiceOfCustomer(
    val surveys: List<Survey> = emptyList()
)
