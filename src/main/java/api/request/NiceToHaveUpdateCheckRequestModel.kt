/*
 * Gson body for an update check, with language and device defaulting as in the other request
 * models.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * deviceId has no default, so every caller must pass it, and it is written under the JSON key
 * deviceUid.
 */
data class NiceToHaveUpdateCheckRequestModel(
    @SerializedName("language") private val language: String = Locale.getDefault().language,
    @SerializedName("device") private val device: String = "android",
    @SerializedName("deviceUid") private val deviceId: String
)
