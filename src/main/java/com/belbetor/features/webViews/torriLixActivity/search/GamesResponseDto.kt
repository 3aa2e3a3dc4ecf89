package com.belbetor.features.webViews.torriLixActivity.search

import app.model2.Category
import app.model2.Downtime
import com.google.gson.annotations.SerializedName

/** The games search's answer: whether it succeeded and the games found. */
data class GamesResponseDto(
    @SerializedName("success") val success: Boolean,
    @SerializedName("data") val data: List<Data>?,
)

/** One game of the games search's answer. */
data class Data(
    @SerializedName("id") val id: Int,
    @SerializedName("gameId") val gameId: String,
    @SerializedName("hasJackpot") val hasJackpot: Boolean,
    @SerializedName("exclusive") val exclusive: Boolean,
    @SerializedName("new") val new: Boolean,
    @SerializedName("popular") val popular: Boolean,
    @SerializedName("hot") val hot: Boolean,
    @SerializedName("type") val type: String?,
    @SerializedName("providerId") val providerId: String?,
    @SerializedName("coverUrl") val coverUrl: String?,
    @SerializedName("bannerUrl") val bannerUrl: String?,
    @SerializedName("isFavorite") val isFavorite: Boolean?,
    @SerializedName("category") val category: Category?,
    @SerializedName("downtime") val downtime: Downtime?,
    @SerializedName("name") val name: String,
)
