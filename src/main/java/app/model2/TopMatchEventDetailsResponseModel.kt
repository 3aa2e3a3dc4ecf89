/*
 * One top match's label, time and participants parsed from JSON; each may be null when the reply
 * omits it.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopMatchEventDetailsResponseModel(
    @SerializedName("eventLabel")
    val eventLabel: String?,

    @SerializedName("eventTime")
    val eventTime: String?,

    @SerializedName("participants")
    val participants: List<TopMatchEventParticipantsResponseModel>?
)
