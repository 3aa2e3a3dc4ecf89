package app.model2

import com.google.gson.annotations.SerializedName

/**
 * One page of the user's notifications: count on this page, total over all pages.
 */
data class NotificationsResponse(
    @SerializedName("count")
    val count: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("items")
    val items: List<NotificationItem>
)

data class NotificationItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("isExpired")
    val isExpired: Boolean,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("hasRead")
    val hasRead: Boolean,
    @SerializedName("image")
    val image: String?,
    @SerializedName("date")
    val date: String?
)
