package app.model2

import com.google.gson.annotations.SerializedName

/**
 * The app-only slots section of the home page and which of its games is highlighted.
 */
data class HomeSectionState(
    @SerializedName("highlightGameIndex")
    val highlightGameIndex: Int?,
    @SerializedName("games")
    val games: List<TorriLixListItem>?
)
