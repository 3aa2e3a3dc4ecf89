package app.bonus

/** The user's active bonuses, as the free games screen's callback names them: the tabs' `items.BonusInfo`. */
typealias BonusInfo = items.BonusInfo
