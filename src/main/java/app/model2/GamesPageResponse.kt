package app.model2

import com.google.gson.annotations.SerializedName

/** One page of games in the API's envelope: whether it succeeded, the games, and the server's message. */
data class GamesPageResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<TorriLixListItem>?,
    @SerializedName("message") val message: String?,
)
