/*
 * Gson-mapped downtime status: an active flag, with details that may be absent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DowntimeResponseModel(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("details")
    val details: DowntimeDetails?,
)
