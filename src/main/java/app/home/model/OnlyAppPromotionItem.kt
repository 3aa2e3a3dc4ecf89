/*
 * Describes one promotion card with an id, image, title, gradient and two optional links.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class OnlyAppPromotionItem(
    @SerializedName("id") val id: Int,
    @SerializedName("image") val image: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("gradient") val gradient: GradientType,
    @SerializedName("url") val url: String?,
    @SerializedName("externalUrl") val externalUrl: String?,
)
