/*
 * One match participant's label and logo from JSON; both may be null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopMatchEventParticipantsResponseModel(
    @SerializedName("label")
    val label: String?,

    @SerializedName("logo")
    val logo: String?
)
