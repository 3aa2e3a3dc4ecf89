/*
 * Request body with the same keys, defaults and formulas as CrashGamesRequestModel. Its is-check
 * still accepts only this class, so an instance never equals a CrashGamesRequestModel with the
 * same fields.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

class LorviVexRequestModel(
    @SerializedName("language")
    private val language: String = Locale.getDefault().language,

    @SerializedName("device")
    private val device: String = "android",
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LorviVexRequestModel) return false

        if (language != other.language) return false
        if (device != other.device) return false

        return true
    }

    override fun hashCode(): Int {
        var result = language.hashCode()
        result = 31 * result + device.hashCode()
        return result
    }

    override fun toString(): String {
        return "LorviVexRequestModel(" +
                "language=" + language + ", " +
                "device=" + device +
                ")"
    }
}
