package com.belbetor.features.bottomNavigation.profile.payment.compose

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.belbetor.BelbetorApp
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 46: the payments hub, started as the home toolbar's deposit button starts it, lists the backend's methods. */
@RunWith(RobolectricTestRunner::class)
class PaymentsWalletTest {
    private lateinit var backend: BackendServer

    @Before
    fun setUp() {
        backend = BackendServer().start()
        // The app's clients are made at its start: start it again now that the setting names the stand-in
        (RuntimeEnvironment.getApplication() as BelbetorApp).onCreate()
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
    }

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun theHubListsTheDepositMethodsAndPicksTheFirstWithItsSavedCard() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.paymentsFragment, host.navController.currentDestination?.id)
        val screen = host.childFragmentManager.fragments.single() as PaymentsFragment
        val deposit = ViewModelProvider(screen)[PaymentDepositViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        while (deposit.state.value.selectedMethod == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val state = deposit.state.value
        assertEquals(listOf("deposit_card", "deposit_amex"), state.paymentMethods.map { it.flowId })
        assertEquals(listOf("deposit_other"), state.otherPaymentMethods.map { it.flowId })
        assertEquals("deposit_card", state.selectedMethod?.flowId)
        assertEquals(501, state.selectedCardByMethod[state.selectedMethod?.id]?.id)
    }
}
