/*
 * A GameModel subtype wrapping exactly one OnlyAppSlotsItem, not a list.
 */
package app.home.model

import com.google.gson.annotations.SerializedName

data class OnlyAppSlotsSection(
    @SerializedName("slots") val slots: OnlyAppSlotsItem
) : GameModel()
