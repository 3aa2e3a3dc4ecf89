package app.model

import com.google.gson.annotations.SerializedName

/**
 * One text in the app's three languages; a language missing from the JSON stays null.
 */
data class LocalizedName(
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("ka")
    val ka: String? = null,
    @SerializedName("ru")
    val ru: String? = null
)
