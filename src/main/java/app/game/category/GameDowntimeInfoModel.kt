/*
 * Holds an optional downtime flag and end date string for a game.
 */
package app.game.category

data class GameDowntimeInfoModel(
    val hasDownTime: Boolean?,
    val endDate: String?,
)
