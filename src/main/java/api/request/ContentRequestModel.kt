/*
 * Gson request body for content; the language defaults to the device locale and the slug stays
 * null unless given.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

class ContentRequestModel (
    @SerializedName("language")
    private var languageIso: String = Locale.getDefault().language,
    @SerializedName("domain")
    private var domain: String = "com",
    @SerializedName("device")
    private var device: String = "android",
    @SerializedName("slug")
    private var slug: String? = null
)
