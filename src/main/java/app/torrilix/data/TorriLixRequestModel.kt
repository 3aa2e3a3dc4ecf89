/*
 * Gson request body sent under the SerializedName keys. Language defaults to "en". Channel and
 * exitUrl are body fields, not constructor parameters, so every request carries the same values.
 */
package app.torrilix.data

import com.google.gson.annotations.SerializedName

data class TorriLixRequestModel(
    @SerializedName("lang")
    private val language: String = "en",
    @SerializedName("gameId")
    private val gameId: String,
    @SerializedName("token")
    private val token: String,
) {
    @SerializedName("channel")
    private val channel = 7
    @SerializedName("exitUrl")
    private val exitUrl = "https://www.gamesite.example"
}
