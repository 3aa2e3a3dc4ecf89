package app.lorvivex.ui

/** Back from the crash-games screen. */
object NavigateBack : CrashGamesEvent()

/** The login screen, for a guest who picked a game. */
object OpenLogin : CrashGamesEvent()

/** The registration screen, for a guest. */
object OpenRegistration : CrashGamesEvent()

/** The payments screen. */
object OpenDeposit : CrashGamesEvent()

/** The full list of the crash games. */
object OpenAllGames : CrashGamesEvent()
