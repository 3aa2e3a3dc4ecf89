package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The push user id the backend keeps for this user.
 */
data class ExtremePushResponse(
    @SerializedName("data")
    val data: String?
)
