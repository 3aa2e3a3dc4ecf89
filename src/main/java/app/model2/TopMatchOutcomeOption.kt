/*
 * Gson-mapped single betting outcome in which every field is nullable, including the multiplier
 * that is read from the outcomeMultiplayer key.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopMatchOutcomeOption(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("outcomeId")
    val outcomeId: String?,
    @SerializedName("outcomeLabel")
    val outcomeLabel: String?,
    @SerializedName("outcomeMultiplayer")
    val outcomeMultiplayer: Double?,
) {
    /**
     * Replaces the generated toString with a fixed label that lists all four fields; null fields
     * print as null.
     */
    override fun toString(): String =
        "TopMatchOutcomeOptionResponseModel(id=$id, outcomeId=$outcomeId, outcomeLabel=$outcomeLabel, outcomeMultiplayer=$outcomeMultiplayer)"
}
