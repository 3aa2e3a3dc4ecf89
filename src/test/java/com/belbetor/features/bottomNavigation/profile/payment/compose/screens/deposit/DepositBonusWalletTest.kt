package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.deposit.model.DepositBonusModel
import backend.BackendServer
import com.belbetor.BelbetorApp
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 44: the deposit screen gets the deposit bonus widget, its description's list items as lines. */
@RunWith(RobolectricTestRunner::class)
class DepositBonusWalletTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun theDepositScreenHoldsTheDepositBonusWidget() {
        (RuntimeEnvironment.getApplication() as BelbetorApp).onCreate()
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val deposit = ViewModelProvider(host.childFragmentManager.fragments.single())[PaymentDepositViewModel::class.java]
        val end = System.currentTimeMillis() + 10_000
        while (deposit.state.value.showDepositBonus == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(DepositBonusModel("Deposit bonus", listOf("100% up to 200", "Wager x5 in 7 days"), "deposit-bonus.png"),
            deposit.state.value.showDepositBonus)
    }
}
