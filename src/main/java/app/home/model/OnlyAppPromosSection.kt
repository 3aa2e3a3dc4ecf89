/*
 * A GameModel subtype holding the promotion entries read from the promos key.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class OnlyAppPromosSection(
    @SerializedName("promos") val promos: ArrayList<OnlyAppPromotionItem>
) : GameModel()
