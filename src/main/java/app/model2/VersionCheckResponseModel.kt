package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The newest app version for the profile page and where to download it.
 */
data class VersionCheckResponseModel(
    @SerializedName("version")
    val version: String,
    @SerializedName("downloadUrl")
    val downloadUrl: String?
)
