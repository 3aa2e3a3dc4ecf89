/*
 * One deposit bonus parsed from JSON; apart from the numeric id, every field may be null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class DepositBonusResponseModel(
    @SerializedName("id")
    val id: Int,

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("image")
    val image: String?
)
