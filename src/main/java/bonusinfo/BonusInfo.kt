package bonusinfo

/** The home bonuses icon's state (HomeObserver kind 13): active or not, and the counts its tooltip shows. */
data class BonusInfo(val isEnabled: Boolean, val bonusesCount: Int?, val promosCount: Int?)
