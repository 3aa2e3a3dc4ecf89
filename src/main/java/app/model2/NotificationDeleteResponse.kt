package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The answer to deleting notifications.
 */
data class NotificationDeleteResponse(
    @SerializedName("success")
    val success: Boolean?
)
