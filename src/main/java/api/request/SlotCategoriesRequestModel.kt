/*
 * Request body with a single language key, which defaults to the default locale's language code
 * when each instance is constructed. Value equality and hashing compare that one string.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

class SlotCategoriesRequestModel(
    @SerializedName("language")
    private var language: String = Locale.getDefault().language,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SlotCategoriesRequestModel) return false

        if (language != other.language) return false

        return true
    }

    override fun hashCode(): Int {
        return language.hashCode()
    }

    override fun toString(): String {
        return "SlotCategoriesRequestModel(" +
                "language=" + language +
                ")"
    }
}
