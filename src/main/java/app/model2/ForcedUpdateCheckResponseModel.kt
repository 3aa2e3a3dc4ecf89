/*
 * Gson-mapped update check: whether this version is supported, the minimum supported version as a
 * string, and an optional url.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class ForcedUpdateCheckResponseModel(
    @SerializedName("supported")
    val supported: Boolean,
    @SerializedName("minSupportedVersion")
    val minSupportedVersion: String,
    @SerializedName("url")
    val url: String?,
)
