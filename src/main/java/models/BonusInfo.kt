package models

/** How many active bonuses and promotions the bonuses screen lists. */
data class BonusInfo(val bonuses: Int?, val promos: Int?)
