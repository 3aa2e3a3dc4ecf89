package com.belbetor.features.authorization.freeToPlay

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.belbetor.R
import com.belbetor.awaitMain as await
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 12 signed in (the freeToPlay link): the WS:getBalance answer becomes the toolbar's balance text and the screen stays open. */
class FreeToPlaySignedInAuthTest : com.belbetor.AppTest() {
    @Test
    fun theBalanceKeepsTheScreenOpen() {
        val (_, screen) = com.belbetor.openLink<FreeToPlayFragment>("1201", "app://freeToPlay", resumed = true)
        val balance = await { ViewModelProvider(screen)[FreeToPlayViewModel::class.java]._balanceState.value }
        com.belbetor.settleMain()
        assertEquals(R.id.freeToPlayFragment, NavHostFragment.findNavController(screen).currentDestination?.id)
        assertEquals("150.00 \u20be", balance)
        // FreeToPlayFragmentCallback 0 shows it in the page toolbar's balance.
        assertEquals(balance, screen.binding.mainLayout.header.balance.text.toString())
    }

    /** Its profile picture opens the profile tab. */
    @Test
    fun theProfilePictureOpensTheProfile() {
        val (home, screen) = com.belbetor.openLink<FreeToPlayFragment>("1202", "app://freeToPlay", resumed = true)
        screen.requireView().findViewById<android.view.View>(R.id.page_toolbar_menu).performClick()
        assertEquals(R.id.navigation_profile, await { home.navController.currentDestination?.id?.takeIf { it != R.id.freeToPlayFragment } })
    }
}
