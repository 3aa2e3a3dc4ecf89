package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import items.BonusInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** The main screen's bonus info: after a login it loads the user's active bonus counts (v1/bonus/active-counts), which the tabs' bonus icons read. */
class BonusBadgeWalletTest : com.belbetor.AppTest() {
    @Test
    fun theMainScreenLoadsTheUsersActiveBonusCounts() {
        val home = com.belbetor.openMain()
        // The stand-in's demo user: one bonus and five free spins
        assertEquals(BonusInfo(true, 1, 5), await { home.viewModel.bonusInfoState.value })
    }
}
