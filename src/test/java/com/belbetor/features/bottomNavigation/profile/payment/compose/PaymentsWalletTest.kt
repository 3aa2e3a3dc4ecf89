package com.belbetor.features.bottomNavigation.profile.payment.compose

import com.belbetor.awaitMain as await
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.belbetor.BelbetorApp
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** Signs in through the login screen (signIn) and opens the payments hub as the home toolbar's deposit button starts it; gives its navigation host. */
fun openPayments(): NavHostFragment {
    // The app's clients are made at its start: start it again now that the setting names the stand-in
    (RuntimeEnvironment.getApplication() as BelbetorApp).onCreate()
    com.belbetor.signIn()
    val intent = Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)
    val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()
    return activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
}

/** The deposit view model of the hub's screen. */
fun depositModel(host: NavHostFragment) = ViewModelProvider(host.childFragmentManager.fragments.single())[PaymentDepositViewModel::class.java]

/** Job 46: the payments hub, started as the home toolbar's deposit button starts it, lists the backend's methods. */
class PaymentsWalletTest : com.belbetor.AppTest() {
    @Test
    fun theHubListsTheDepositMethodsAndPicksTheFirstWithItsSavedCard() {
        val host = openPayments()
        assertEquals(R.id.paymentsFragment, host.navController.currentDestination?.id)
        assertEquals(PaymentsFragment::class.java, host.childFragmentManager.fragments.single().javaClass)
        val deposit = depositModel(host)
        val state = await { deposit.state.value.takeIf { it.selectedMethod != null } }
        assertEquals(listOf("deposit_card", "deposit_amex"), state.paymentMethods.map { it.flowId })
        assertEquals(listOf("deposit_other"), state.otherPaymentMethods.map { it.flowId })
        assertEquals("deposit_card", state.selectedMethod?.flowId)
        assertEquals(501, state.selectedCardByMethod[state.selectedMethod?.id]?.id)
    }

    /** The page draws the methods and the selected method's saved cards; a tap sends the choice (SelectMethod, SelectCard). */
    @Test
    fun aTappedMethodAndSavedCardAreChosen() {
        backend.state.data.getAsJsonArray("cards").add(com.google.gson.JsonParser.parseString(
            """{"userId": 1001, "id": 502, "accountVisual": "5500 **** **** 0004", "title": "Mastercard", "providerServiceId": 11, "cardType": "other"}"""))
        val host = openPayments()
        val page = host.childFragmentManager.fragments.single()
        val deposit = depositModel(host)
        await { deposit.state.value.selectedMethod }
        com.belbetor.features.bottomNavigation.profile.HelpStart.composeClick(page, "American Express")
        assertEquals("deposit_amex", deposit.state.value.selectedMethod?.flowId)
        com.belbetor.features.bottomNavigation.profile.HelpStart.composeClick(page, "Bank card")
        com.belbetor.features.bottomNavigation.profile.HelpStart.composeClick(page, "Mastercard")
        assertEquals(502, deposit.state.value.selectedCardByMethod[1]?.id)
    }

    /** The other methods' button opens their sheet (ShowNoCardsEnabled), whose pick is a method pick (SelectMethod) and closes it. */
    @Test
    fun theOtherMethodsSheetListsThemAndAPickIsChosen() {
        val host = openPayments()
        val page = host.childFragmentManager.fragments.single()
        val deposit = depositModel(host)
        org.robolectric.shadows.ShadowChoreographer.setPaused(true) // the sheet's frames wait for the clock, which awaitFrames moves
        HelpStart.composeClick(page, "Other methods")
        assertTrue(deposit.state.value.otherMethodModal)
        HelpStart.windowClick("E-wallet")
        assertEquals("deposit_other", deposit.state.value.selectedMethod?.flowId)
        assertFalse(deposit.state.value.otherMethodModal)
        HelpStart.awaitFrames { HelpStart.windowTexts("Bank card").takeIf { "E-wallet" !in it } }
    }

    /** Job 46's load error: a failed saved-cards load (v2/cards) leaves the methods and shows the error snackbar. */
    @Test
    fun aFailedCardsLoadShowsTheErrorSnackbar() {
        backend.state.failing.add("v2/cards")
        val deposit = depositModel(openPayments())
        assertEquals(snackbar.SnackbarType.SNACKBAR_ERROR, await { deposit.state.value.snackBar })
    }
}
