/*
 * Gson body for recently searched slots, sending the locale's language code and a device that
 * defaults to android.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class GetRecentlySearchedSlotsRequestModel(
    @SerializedName("language") private val language: String = Locale.getDefault().language,
    @SerializedName("device") private val device: String = "android"
)
