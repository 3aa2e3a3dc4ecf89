/*
 * Gson body pairing a notification id with a caller-chosen language; neither field has a default.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class NotificationDetailRequestModel(
    @SerializedName("id") private var id: String,
    @SerializedName("language") private var language: String
)
