/*
 * Pairs a required status string with an optional integer priority.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class StatusModel(

    @SerializedName("status")
    val status: String,

    @SerializedName("priority")
    val priority: Int?,
)
