package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit

import com.belbetor.awaitMain as await
import app.deposit.model.DepositBonusModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.depositModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.openPayments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 44: the deposit screen gets the deposit bonus widget, its description's list items as lines, and draws it. */
class DepositBonusWalletTest : com.belbetor.AppTest() {
    @Test
    fun theDepositScreenHoldsTheDepositBonusWidget() {
        val host = openPayments()
        val deposit = depositModel(host)
        assertEquals(DepositBonusModel("Deposit bonus", listOf("100% up to 200", "Wager x5 in 7 days"), "deposit-bonus.png"),
            await { deposit.state.value.showDepositBonus })
        // and the deposit page draws it
        val texts = com.belbetor.features.bottomNavigation.profile.HelpStart.composeTexts(host.childFragmentManager.fragments.single(), "Deposit bonus")
        assertTrue(texts.containsAll(listOf("100% up to 200", "Wager x5 in 7 days")))
    }
}
