/*
 * Gson body for one page of notifications, where page defaults to 1, language is required and
 * category may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * itemsPerPage is a String, so it serializes as the JSON string "15", not as a number.
 */
data class NotificationsRequestModel(
    @SerializedName("page") private var page: Int = 1,
    @SerializedName("language") private var language: String,
    @SerializedName("category") private var category: String?,
    @SerializedName("itemsPerPage") private var itemsPerPage: String = "15",
)
