package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import api.model.game.ErrorType
import backend.BackendServer
import com.belbetor.BelbetorApp
import com.belbetor.R
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import payment.state.AmountChanged
import payment.state.PaymentMethodLimit
import payment.state.SubmitClicked

/** Job 47: a deposit from the payments hub goes to the payment provider, whose stand-in answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class PaymentDepositWalletTest {
    private lateinit var backend: BackendServer
    private lateinit var deposit: PaymentDepositViewModel

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Before
    fun setUp() {
        backend = BackendServer().start()
        (RuntimeEnvironment.getApplication() as BelbetorApp).onCreate()
        ApiServiceLocator.getApiService().getSingularApiService().login("demo", "Demo1234!").blockingFirst()
        val intent = Intent(RuntimeEnvironment.getApplication(), PaymentsActivity::class.java)
        val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        deposit = ViewModelProvider(host.childFragmentManager.fragments.single())[PaymentDepositViewModel::class.java]
        waitFor { deposit.state.value.selectedMethod != null }
    }

    @After
    fun tearDown() { com.belbetor.settleMain(); backend.stop() }

    @Test
    fun anAmountWithinTheLimitsIsSentAndTheUnpaidAnswerShowsAnError() {
        deposit.onEvent(AmountChanged(TextFieldValue("20")))
        assertTrue(deposit.state.value.canSubmit())
        deposit.onEvent(SubmitClicked)
        waitFor { deposit.state.value.fullScreenError != null }
        val (path, body) = backend.state.paymentRequests.single()
        assertTrue(path.endsWith("paymentswebapi/api/transaction/initdeposit"))
        assertTrue(body, body.contains("\"amount\":20.0") && body.contains("\"service_id\":11"))
        assertEquals(ErrorType.GENERIC, deposit.state.value.fullScreenError)
    }

    @Test
    fun anAmountBelowTheMethodsMinimumIsRefusedBeforeAnyRequest() {
        deposit.onEvent(AmountChanged(TextFieldValue("0.5")))
        assertEquals(PaymentMethodLimit("1.00 ₾ - 5,000.00 ₾"), deposit.state.value.fieldErrorRequested)
        assertFalse(deposit.state.value.canSubmit())
        assertTrue(backend.state.paymentRequests.isEmpty())
    }
}
