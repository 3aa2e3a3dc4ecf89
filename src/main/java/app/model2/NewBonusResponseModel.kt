/*
 * Gson model of a single bonus record. Every SerializedName key equals its property name, so
 * renaming a property also needs the annotation kept.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Only id is non-nullable. The bonus counts arrive as strings, not numbers, and freeSpinBet is the
 * only floating-point field.
 */
data class NewBonusResponseModel(

    @SerializedName("id")
    val id: Long,

    @SerializedName("type")
    val type: String?,

    @SerializedName("state")
    val state: Int?,

    @SerializedName("cmsId")
    val cmsId: Int?,

    @SerializedName("userId")
    val userId: Int?,

    @SerializedName("endDate")
    val endDate: String?,

    @SerializedName("awardDate")
    val awardDate: String?,

    @SerializedName("gameName")
    val gameName: String?,

    @SerializedName("vendorName")
    val vendorName: String?,

    @SerializedName("freeSpinBet")
    val freeSpinBet: Double?,

    @SerializedName("totalBonuses")
    val totalBonuses: String?,

    @SerializedName("remainingBonuses")
    val remainingBonuses: String?,

    @SerializedName("activeStatus")
    val activeStatus: Boolean?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("gameLunch")
    val gameLunch: String?,

    @SerializedName("subTitle")
    val subTitle: String?,

    @SerializedName("value")
    val value: String?
)
