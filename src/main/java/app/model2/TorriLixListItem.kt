/*
 * Holds one listed game as read from JSON: its ids, name and type, boolean badges such as
 * hasJackpot or isNew, and an optional provider, category, media URLs, downtime and animation.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/**
 * Only isFavorite is var, so that flag can change on an item in place while every other property
 * stays fixed once built.
 */
data class TorriLixListItem(

    @SerializedName("id")
    val id: Int,

    @SerializedName("isFavorite")
    var isFavorite: Boolean,

    @SerializedName("gameId")
    val gameId: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("hasJackpot")
    val hasJackpot: Boolean,

    @SerializedName("isExclusive")
    val isExclusive: Boolean,

    @SerializedName("isNew")
    val isNew: Boolean,

    @SerializedName("isPopular")
    val isPopular: Boolean,

    @SerializedName("isHot")
    val isHot: Boolean,

    @SerializedName("type")
    val type: String,

    @SerializedName("providerId")
    val providerId: String?,

    @SerializedName("category")
    val category: Category?,

    @SerializedName("coverUrl")
    val coverUrl: String?,

    @SerializedName("bannerUrl")
    val bannerUrl: String?,

    @SerializedName("downtime")
    val downtime: Downtime?,

    @SerializedName("animation")
    val animation: String?,
)
