/*
 * Gson reads three nullable Double amounts, min, oneTime and daily; absent keys stay null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class Limits(
        @SerializedName("min")
        val min: Double?,

        @SerializedName("oneTime")
        val oneTime: Double?,

        @SerializedName("daily")
        val daily: Double?
)
