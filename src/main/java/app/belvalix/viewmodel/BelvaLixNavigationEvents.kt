package app.belvalix.viewmodel

/** Reload the screen's data. */
object RefreshEvent : BelvaLixEvent()

/** Back from the screen. */
object BackEvent2 : BelvaLixEvent()

/** The bonuses screen. */
object OpenBonusesEvent : BelvaLixEvent()

/** The payments screen. */
object OpenPaymentsEvent : BelvaLixEvent()

/** The promotions list. */
object OpenPromoEvent : BelvaLixEvent()
