/*
 * Gson model for a version notice where every field is nullable, so any key missing from the JSON
 * stays null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class LatestVersion(
    @SerializedName("version")
    val version: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("latestUrl")
    val latestUrl: String?
)
