/*
 * Gson body sending the locale language and a list of item ids to exclude; the default empty list
 * serializes as an empty JSON array.
 */
package api.request

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class HubItemsRequestModel(
    @SerializedName("language") private val language: String = Locale.getDefault().language,
    @SerializedName("excludedItemIds") private val excludedItemIds: List<Int> = listOf()
)
