package app.poker2

/** What the poker screen asks its fragment to do. */
sealed class PokerEvent
