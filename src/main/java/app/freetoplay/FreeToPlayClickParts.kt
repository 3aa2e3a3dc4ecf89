package app.freetoplay

import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import items.BonusInfo

/** The shared view model that the free games screen's delegate gives, as `FreeToPlayClickListener` reads it. */
internal val BottomNavigationSharedViewModel.value: BottomNavigationSharedViewModel
    get() = this

/** The user's promotions count: the bonus info's second count, which picks the promotions tab as in `SwitchActionHandler`. */
internal val BonusInfo.promoCount: Int
    get() = freeSpinCount
