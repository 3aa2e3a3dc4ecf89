/*
 * Gson body with the device locale's language code and a device field that defaults to android.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class LastPlayedRequestModel(
    @SerializedName("language")
    private val language: String = Locale.getDefault().language,
    @SerializedName("device")
    private val device: String = "android"
)
