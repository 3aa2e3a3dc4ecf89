/*
 * Gson body with only a language field, which defaults to the device locale's language code.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class GeneralRequestModel(@SerializedName("language")
                               private val language: String = Locale.getDefault().language)
