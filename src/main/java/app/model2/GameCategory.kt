package app.model2

/**
 * The game list that a game belongs to.
 */
enum class GameCategory {
    SLOT,
    CASINO
}
