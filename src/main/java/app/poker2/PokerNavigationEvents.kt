package app.poker2

/** Back from the poker screen. */
object PokerBackEvent : PokerEvent()

/** The bonuses screen. */
object PokerBonusesEvent : PokerEvent()

/** The payments screen. */
object PokerOpenPaymentsEvent : PokerEvent()

/** The promotions list. */
object PokerPromoEvent : PokerEvent()

/** Reload the screen's data. */
object PokerRefreshEvent : PokerEvent()

/** Open the chosen poker game: the screen's OpenGame event under the name the callbacks use. */
typealias ViewGame = OpenGame
