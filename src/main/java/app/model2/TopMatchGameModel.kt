/*
 * Gson-mapped game inside a top-match group: a numeric id and sport id, a string event id, an
 * optional background and event details, and a list of odd options that each hold their outcomes.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopMatchGameModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("sportId")
    val sportId: Int,
    @SerializedName("eventId")
    val eventId: String,
    @SerializedName("eventBackground")
    val eventBackground: String?,
    @SerializedName("eventDetails")
    val eventDetails: TopMatchEventDetailsResponseModel?,
    @SerializedName("oddOptions")
    val oddOptions: List<TopMatchOddOption>
)
