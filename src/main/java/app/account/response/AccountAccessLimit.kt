/*
 * Gson fills one access limit from the JSON keys in the SerializedName annotations, keeping limit
 * and period types as raw integers and all dates as unparsed strings.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

data class AccountAccessLimit(

    @SerializedName("LimitType")
    var limitType: Int?,
    @SerializedName("PeriodStartDate")
    var periodStartDate: String?,
    @SerializedName("PeriodEndDate")
    var periodEndDate: String?,
    @SerializedName("LimitSetDate")
    var limitSetDate: String?,
    @SerializedName("DateModified")
    var dateModified: String?,
    @SerializedName("PeriodType")
    var periodType: Int?
)
