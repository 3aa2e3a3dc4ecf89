package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The chat token for the signed-in user and the route to open with it.
 */
data class ZohoChatTokenResponse(
    @SerializedName("data")
    val data: String?,
    @SerializedName("route")
    val route: String
)
