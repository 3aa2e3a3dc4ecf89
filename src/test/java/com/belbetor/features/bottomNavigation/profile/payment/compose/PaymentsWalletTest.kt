package com.belbetor.features.bottomNavigation.profile.payment.compose

import com.belbetor.awaitMain as await
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.belbetor.BelbetorApp
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import org.junit.Assert.assertEquals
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

    /** Job 46's load error: a failed saved-cards load (v2/cards) leaves the methods and shows the error snackbar. */
    @Test
    fun aFailedCardsLoadShowsTheErrorSnackbar() {
        backend.state.failing.add("v2/cards")
        val deposit = depositModel(openPayments())
        assertEquals(snackbar.SnackbarType.SNACKBAR_ERROR, await { deposit.state.value.snackBar })
    }
}
