package app.gamesearch

/** Which games the game search lists: slots, casino games, the favourites or the tournament games. */
enum class GameCategory {
    SLOT,
    CASINO,
    FAVORITE,
    TOURNAMENTS
}
