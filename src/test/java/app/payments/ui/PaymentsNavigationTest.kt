package app.payments.ui

import android.os.Bundle
import app.payment.webview.PaymentOperationWebViewFragmentArgs
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaymentsNavigationTest {
    @Test
    fun webViewReadsWhatThePaymentsScreenSends() {
        val action = ActionPaymentsFragmentToPaymentOperationWebViewFragment(
            "https://pay.example/process/deposit", "card", 7, "25.00", null, true,
        )
        assertEquals(R.id.action_paymentsFragment_to_paymentOperationWebViewFragment, action.actionId)
        val args = PaymentOperationWebViewFragmentArgs.fromBundle(action.arguments)
        assertEquals(
            PaymentOperationWebViewFragmentArgs("https://pay.example/process/deposit", "card", 7, "25.00", null, true),
            args,
        )
    }

    @Test
    fun webViewWithoutUrlIsRefused() {
        val bundle = Bundle().apply { putString("method", "card") }
        assertThrows(IllegalArgumentException::class.java) { PaymentOperationWebViewFragmentArgs.fromBundle(bundle) }
    }
}
