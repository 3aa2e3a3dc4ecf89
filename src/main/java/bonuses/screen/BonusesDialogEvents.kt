package bonuses.screen

/** The bonuses screen's retry after a full-screen error. */
object OnClearError : BonusesScreenBase()

/** The bonuses screen's dismissal of its restriction dialog. */
object OnDismissDialog : BonusesScreenBase()
