/*
 * Gson maps one financial limit from its JSON keys: active and used amounts as doubles, an
 * optional pending amount with its activation date, and type, currency and date fields as raw
 * values.
 */
package app.account.response

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields without Kotlin's null checks, so a key missing from the JSON can still
 * leave a declared non-null field null or zero.
 */
data class FinancialLimitsResponseModel(

    @SerializedName("ActiveLimitAmount")
    val activeLimitAmount: Double,
    @SerializedName("UsedLimitAmount")
    val usedLimitAmount: Double,
    @SerializedName("PendingLimitAmount")
    val pendingLimitAmount: Int?,
    @SerializedName("PendingLimitActivationDate")
    val pendingLimitActivationDate: String?,
    @SerializedName("LimitType")
    val limitType: Int,
    @SerializedName("PeriodType")
    val periodType: Int,
    @SerializedName("PeriodStartDate")
    val periodStartDate: String,
    @SerializedName("PeriodEndDate")
    val periodEndDate: String,
    @SerializedName("CurrencyID")
    val currencyID: Int,
    @SerializedName("LimitSetDate")
    val limitSetDate: String,
    @SerializedName("UserTimeZone")
    val userTimeZone: String,
    @SerializedName("DateModified")
    val dateModified: String
) : SingularBaseResponse()
