package app.model2

import com.google.gson.annotations.SerializedName

/**
 * One slot category of the category filter.
 */
data class SlotCategoriesResponseModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String?,
    @SerializedName("iconImg")
    val iconImg: String?
)
