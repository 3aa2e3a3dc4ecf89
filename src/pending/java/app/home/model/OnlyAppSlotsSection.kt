package app.home.model

import com.google.gson.annotations.SerializedName
import je.c_2

/**
 * Generated equality and hashCode depend only on slots, not inherited state.
 */
data class OnlyAppSlotsSection(
    @SerializedName("slots") val slots: OnlyAppSlotsItem
) : c_2()
