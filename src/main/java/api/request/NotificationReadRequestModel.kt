/*
 * Gson body with a single notification id, written to the JSON as id.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class NotificationReadRequestModel(
    @SerializedName("id") private var notificationId: String
)
