/*
 * Gson models of the public promotions list, with one entry for each promotion banner.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The public promotions list.
 */
data class PromotionResponseModel(
    @SerializedName("promotions")
    val promotionsResponeItem: List<PromotionResponseItem>
)

/**
 * One promotion as the list sends it. Its JSON keys match PromotionItem's, and PromotionItem adds
 * the row type and the tap state.
 */
data class PromotionResponseItem(
    @SerializedName("image")
    val image: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("secondUrl")
    val secondUrl: String?,
    @SerializedName("externalUrl")
    val externalUrl: String?,
    @SerializedName("isOnlyApp")
    val isOnlyApp: Boolean,
    @SerializedName("infoPopup")
    val infoPopup: String?
)
