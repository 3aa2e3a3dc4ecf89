/*
 * Maps a jackpot reply whose JSON key imageUrl lands in imgUrl, carrying current and previous
 * lists of JackpotResponseItem plus an optional url.
 */
package app.model2

import com.belbetor.api.model.mobileapi.response.JackpotResponseItem
import com.google.gson.annotations.SerializedName

data class JackpotResponseModel(
    @SerializedName("id") val id: Int,
    @SerializedName("state") val state: List<JackpotResponseItem>,
    @SerializedName("previousState") val previousState: List<JackpotResponseItem>,
    @SerializedName("imageUrl") val imgUrl: String,
    @SerializedName("url") val url: String?
)
