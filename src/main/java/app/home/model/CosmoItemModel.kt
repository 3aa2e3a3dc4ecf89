/*
 * Holds one Gson-mapped user record: counters, an optional promo link, marker values and a theme
 * flag.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

/**
 * Only promoUrl is nullable in Kotlin, but Gson skips the constructor, so a missing key still
 * leaves any field at null, 0 or false.
 */
data class CosmoItemModel(
    @SerializedName("userTryCount")
    val userTryCount: Int,
    @SerializedName("userSpinAmount")
    val userSpinAmount: Double,
    @SerializedName("userCoinsCount")
    val userCoinsCount: Double,
    @SerializedName("promoUrl")
    val promoUrl: String?,
    @SerializedName("markerValues")
    val markerValues: List<Int>,
    @SerializedName("isNewYearThemeEnabled")
    val isNewYearThemeEnabled: Boolean
)
