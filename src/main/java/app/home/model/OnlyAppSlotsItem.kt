/*
 * Groups the GameDto items read from one response under a category id.
 */
package app.home.model

import app.model2.GameDto
import com.google.gson.annotations.SerializedName

data class OnlyAppSlotsItem(
    @SerializedName("categoryId") val categoryId: Int,
    @SerializedName("items") val items: List<GameDto>
)
