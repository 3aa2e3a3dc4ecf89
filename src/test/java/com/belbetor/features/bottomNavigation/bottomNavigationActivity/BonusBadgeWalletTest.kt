package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import com.belbetor.awaitMain as await
import items.BonusInfo
import org.junit.Assert.assertEquals
import org.junit.Test

/** The main screen's bonus info: after a login it loads the user's active bonus counts (v1/bonus/active-counts), which the tabs' bonus icons read. */
class BonusBadgeWalletTest : com.belbetor.AppTest() {
    @Test
    fun theMainScreenLoadsTheUsersActiveBonusCounts() {
        val (home, lobby) = com.belbetor.openLink<com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment>("4206", "app://casinos", shown = true)
        // The stand-in's demo user: one bonus and five free spins
        assertEquals(BonusInfo(true, 1, 5), await { home.viewModel.bonusInfoState.value })
        // The casino lobby's bonus icon shows them as active (CasinoStateObserver 9)
        val icon = lobby.binding.errorView.imageCardBinding.imageView
        await { icon.drawable?.let { org.robolectric.Shadows.shadowOf(it).createdFromResId }?.takeIf { it == com.belbetor.R.drawable.active_bonuses_icon } }
    }
}
