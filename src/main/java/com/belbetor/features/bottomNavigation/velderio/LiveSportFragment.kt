package com.belbetor.features.bottomNavigation.velderio

import velderio.ui.VeldeRioFragment

/**
 * Velderio tab for live events.
 */
class LiveSportFragment : VeldeRioFragment() {

    /**
     * Live tab uses 1; SportFragment uses 0 for the regular tab.
     */
    override val tabType: Int
        get() = 1
}
