package app.gamesearch

/** Which games the game search looks through: the slots or the casino games. */
enum class GameCategory {
    SLOT,
    CASINO
}
