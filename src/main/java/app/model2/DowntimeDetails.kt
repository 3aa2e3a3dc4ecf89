/*
 * Gson-mapped downtime message with a nullable title and text, plus a button that is declared
 * non-null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DowntimeDetails(
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("button")
    val button: DowntimeButton
)
