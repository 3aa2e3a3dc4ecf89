/*
 * One page of CategoryItem entries with itemsPerPage and totalCount, all declared non-null.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SlotsSectionsResponse(

    @SerializedName("items")
    val items: List<CategoryItem>,

    @SerializedName("itemsPerPage")
    val itemsPerPage: Int,

    @SerializedName("totalCount")
    val totalCount: Int
)
