/*
 * A provider's top games parsed from JSON, pairing its total game count with the list items
 * actually sent.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TopGamesResponseModel(
    @SerializedName("providerId")
    val providerId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("totalCount")
    val totalCount: Int,

    @SerializedName("items")
    val items: List<TorriLixListItem>
)
