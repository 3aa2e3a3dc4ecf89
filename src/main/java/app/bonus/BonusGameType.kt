package app.bonus

/**
 * What a bonus card is: the game whose palette it wears (PUNK_ROULETTE to MEGA_PACK, with SLOTS
 * and CASHBACK for the rest, SLOTS also for a type the server names that isn't listed), and what a
 * tap on it opens (UNKNOWN to OPEN_SPRIBE_MINES). The server's type name is the constant's name.
 */
enum class BonusGameType {
    PUNK_ROULETTE,
    CASINO_GOLD,
    ROYAL_GEMS,
    GAME_90,
    SPIN_44,
    SPEED_FACTOR,
    MEGA_PACK,
    SLOTS,
    CASHBACK,
    UNKNOWN,
    OPEN_BY_CMS_ID,
    GAME_FREE_SPINS,
    OPEN_GAMES_PAGE_BY_ID,
    OPEN_AVIATOR,
    OPEN_SPRIBE_DIALOG,
    OPEN_SPRIBE_MINES,
}
