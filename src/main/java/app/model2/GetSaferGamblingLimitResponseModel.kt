/*
 * Holds a Gson-mapped reply about a weekly limit: two required flags, a nullable weekly limit with
 * used and left amounts, a url, a gambler flag, an integer list and an optional last-update
 * string.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class GetSaferGamblingLimitResponseModel(
    @SerializedName("canActivateLimit")
    val canActivateLimit: Boolean,

    @SerializedName("inSegment")
    val inSegment: Boolean,

    @SerializedName("weeklyLimit")
    val weeklyLimit: Int?,

    @SerializedName("usedAmount")
    val usedAmount: Double?,

    @SerializedName("leftAmount")
    val leftAmount: Double?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("limits")
    val limits: List<Int>,

    @SerializedName("gambler")
    val gambler: Boolean?,

    @SerializedName("lastUpdateDate")
    val lastUpdateDate: String? = null,
)
