/*
 * Gson-mapped top-matches payload: a downtime flag and the list of match groups.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopMatchesResponseModel(
    @SerializedName("isDowntime")
    val isDowntime: Boolean,
    @SerializedName("items")
    val items: List<TopMatchModel>
)
