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
) {
    /** The text in [language]; a language other than ka or ru reads the English one. */
    fun inLanguage(language: String?): String? = when (language) {
        "ka" -> ka
        "ru" -> ru
        else -> en
    }
}
