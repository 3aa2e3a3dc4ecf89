/*
 * Gson request body for the profile version check, defaulting to android.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class ProfileVersionCheckRequestModel(
    @SerializedName("device")
    private val device: String = "android"
)
