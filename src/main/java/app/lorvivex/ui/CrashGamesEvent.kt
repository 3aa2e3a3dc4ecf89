package app.lorvivex.ui

/** What the crash-games screen asks its fragment to do. */
sealed class CrashGamesEvent
