/*
 * Gson-mapped button payload with an optional link and an optional label.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DowntimeButton(
    @SerializedName("url")
    val url: String?,
    @SerializedName("text")
    val text: String?,
)
