/*
 * Describes one provider's game group with a name, an optional icon, a total count and untyped
 * items, and can be used wherever a GameModel is expected.
 */
package app.home.model

data class TopGamesItem(
    val providerId: String,
    val name: String,
    val icon: String?,
    val totalCount: Int,
    val items: ArrayList<Any>
) : GameModel()
