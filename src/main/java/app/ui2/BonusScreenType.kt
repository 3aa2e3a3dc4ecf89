package app.ui2

/** The bonus screen's tab (`app.bonus.BonusScreenType`), under the package the free games' click listener names. */
typealias BonusScreenType = app.bonus.BonusScreenType
