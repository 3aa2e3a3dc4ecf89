package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The property hasDownTime reads the JSON key "hasDowntime"; both fields may be null.
 */
data class Downtime(
    @SerializedName("hasDowntime")
    val hasDownTime: Boolean?,

    @SerializedName("endDate")
    val endDate: String?,
) {
    /** The home page's name for the end date, which its downtime alert shows as the other games' alerts do. */
    val message: String? get() = endDate
}
