/*
 * One outcome option; every field is nullable, so callers must handle absent values.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class TopMatchOutcomeOptionModel(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("outcomeId")
    val outcomeId: String?,
    @SerializedName("outcomeLabel")
    val outcomeLabel: String?,
    @SerializedName("outcomeMultiplayer")
    val outcomeMultiplayer: Double?
)
