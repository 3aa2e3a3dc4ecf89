/*
 * One page of TorriLixListItem results with its page size and total count, every field nullable.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class SlotListResponse(
    @SerializedName("items") val items: List<TorriLixListItem>?,
    @SerializedName("itemsPerPage") val itemsPerPage: Int?,
    @SerializedName("totalCount") val totalCount: Int?,
)
