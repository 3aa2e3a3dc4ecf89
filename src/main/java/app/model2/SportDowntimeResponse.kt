/*
 * Downtime notice whose JSON key active fills isActive, with an optional title and description.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SportDowntimeResponse(
    @SerializedName("active")
    val isActive: Boolean,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,
)
