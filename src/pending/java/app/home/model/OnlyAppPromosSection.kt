package app.home.model

import com.google.gson.annotations.SerializedName
import je.c_2

/**
 * Generated equality and hashCode depend only on promos, not inherited state.
 */
data class OnlyAppPromosSection(
    @SerializedName("promos") val promos: ArrayList<OnlyAppPromotionItem>
) : c_2()
