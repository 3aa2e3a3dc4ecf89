/*
 * Gson body marking an offer as checked, with offerChecked defaulting to true and offerId
 * required.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class OfferCheckedRequestModel(
    @SerializedName("offerChecked") private val offerChecked: Boolean = true,
    @SerializedName("offerId") private val offerId: Int
)
