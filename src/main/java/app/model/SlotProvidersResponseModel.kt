/*
 * Gson model of one slot provider: a numeric id, a name, a numeric identification number and an
 * optional icon string.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SlotProvidersResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("identificationNumber")
    val identificationNumber: Int,
    @SerializedName("icon")
    val icon: String?,
)
