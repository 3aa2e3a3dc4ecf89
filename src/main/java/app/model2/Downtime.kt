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

    /** The maintenance message the home page shows for a game under downtime. */
    @SerializedName("message")
    val message: String? = null
)
