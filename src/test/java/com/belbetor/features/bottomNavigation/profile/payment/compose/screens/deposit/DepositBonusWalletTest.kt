package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit

import com.belbetor.awaitMain as await
import app.deposit.model.DepositBonusModel
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.payment.compose.depositModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.openPayments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 44: the deposit screen gets the deposit bonus widget, its description's list items as lines, and draws it
 * (CompatUtils.BankAccountItem): its image, loaded from the stand-in, whose tap shows the title and the lines in a popup.
 */
class DepositBonusWalletTest : com.belbetor.AppTest() {
    @Test
    fun theDepositScreenHoldsTheDepositBonusWidget() {
        val host = openPayments()
        val deposit = depositModel(host)
        val image = backend.url + "/downloads/deposit-bonus.svg"
        assertEquals(DepositBonusModel("Deposit bonus", listOf("100% up to 200", "Wager x5 in 7 days"), image),
            await { deposit.state.value.showDepositBonus })
        // and the deposit page draws its image, once loaded (in the image loader's memory cache)
        val page = host.childFragmentManager.fragments.single()
        HelpStart.composeNode(page, "Bank Icon", described = true)
        HelpStart.awaitFrames { coil.Coil.imageLoader(page.requireContext()).memoryCache?.keys?.firstOrNull { it.key == image } }
        // a tap opens its popup (a popup polls its place each frame: frames wait for the clock, which awaitFrames moves)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        HelpStart.composeClick(page, "Bank Icon", described = true)
        assertTrue(HelpStart.windowTexts("Deposit bonus").containsAll(listOf("100% up to 200", "Wager x5 in 7 days")))
    }
}
