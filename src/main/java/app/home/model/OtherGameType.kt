package app.home.model

/** Kind of an entry in the home feed's other-games section; GAME stands for any kind not listed. */
enum class OtherGameType {
    GAME,
    BINGO,
    KENO,
    LIVE,
    VIRTUAL
}
