/*
 * Reads the promo_url key into promoUrl, which defaults to null when omitted.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class YesNoResponseModel(
        @SerializedName("promo_url")
        val promoUrl: String? = null
)
