/*
 * Holds one category read from JSON by Gson, with one page of list items plus the per-page and
 * total counts needed for paging through the rest.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class CategoryItem(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("type")
    val type: String,

    @SerializedName("count")
    val count: Int,

    @SerializedName("items")
    val items: List<TorriLixListItem>,

    @SerializedName("itemsPerPage")
    val itemsPerPage: Int,

    @SerializedName("totalCount")
    val totalCount: Int
)
