/*
 * Gson maps a JSON reply onto these nullable fields by their snake_case keys, so any key the reply
 * leaves out stays null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CosmoResponseModel(
    @SerializedName("user_try_count")
    val userTryCount: Int?,
    @SerializedName("user_spin_amount")
    val userSpinAmount: Double?,
    @SerializedName("user_coins_count")
    val userCoinsCount: Double?,
    @SerializedName("promo_url")
    val promoUrl: String?
)
