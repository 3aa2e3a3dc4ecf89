/*
 * Wraps a list of promotions as one home-page entry, with equality and hashing based on that list
 * alone.
 */
package app.home.model

import app.model.promotion.PromotionItem
import com.google.gson.annotations.SerializedName

class HomePagePromotionItem(type: String) : HomeAction(type) {

    /**
     * Gson fills this after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("promotionsList")
    lateinit var promotionsList: ArrayList<PromotionItem>

    /**
     * Only the list is compared, so any state held in HomeAction is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomePagePromotionItem) return false
        return promotionsList == other.promotionsList
    }

    override fun hashCode(): Int = promotionsList.hashCode()

    override fun toString(): String = "HomePagePromotionItem(promotionsList=$promotionsList)"
}
