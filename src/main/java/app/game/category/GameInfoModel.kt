/*
 * Describes a game's ids, name, category, downtime, type, image and provider.
 */
package app.game.category

data class GameInfoModel(
    val cmsId: String,
    val gameId: String,
    val name: String,
    val categoryId: Int?,
    val downtime: GameDowntimeInfoModel?,
    val type: String?,
    val imgUrl: String?,
    val providerName: String?,
)
