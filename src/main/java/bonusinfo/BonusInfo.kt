package bonusinfo

/**
 * The home bonuses icon's state (HomeObserver kind 13): the main screen's bonus info, which the shared view
 * model loads from the active bonus counts; home reads it under its own names (isEnabled, bonusesCount, promosCount).
 */
typealias BonusInfo = items.BonusInfo
