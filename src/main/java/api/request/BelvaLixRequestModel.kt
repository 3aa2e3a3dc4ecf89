/*
 * Gson request body sending the device locale's language code, read when the object is
 * constructed.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class BelvaLixRequestModel(
    @SerializedName("language")
    private var language: String = Locale.getDefault().language
)
