package com.belbetor.features.bottomNavigation.velderio

import velderio.ui.VeldeRioFragment

/**
 * Velderio tab for regular events.
 */
class SportFragment : VeldeRioFragment() {

    /**
     * Regular tab uses 0; LiveSportFragment uses 1 for live events.
     */
    override val tabType: Int
        get() = 0
}
