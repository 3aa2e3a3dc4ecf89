package promos

/**
 * Asks the promotions screen for the user's cashback offers.
 */
object OnCashbackOffersRequested : PromosEvent()
