/*
 * Gson model of a response with a code, a message and a url nested under data.
 */
package app.torrilix.data

import com.google.gson.annotations.SerializedName

data class TorriLixUrlResponse(
    @SerializedName("code")
    val responseCode: Int,
    @SerializedName("data")
    val data: Data,
    @SerializedName("message")
    val message: String,
) {
    data class Data(
        @SerializedName("url")
        val url: String,
    )
}
