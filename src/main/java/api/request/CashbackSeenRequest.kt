package api.request

import com.google.gson.annotations.SerializedName

/**
 * Marks a cashback notification as seen.
 */
data class CashbackSeenRequest(
    @SerializedName("notificationId")
    val notificationId: Long
)
