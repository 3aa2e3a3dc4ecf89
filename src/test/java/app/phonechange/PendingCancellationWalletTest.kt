package app.phonechange

import com.belbetor.awaitMain as await
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.belbetor.features.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import payment.state.AmountChanged
import payment.state.SubmitClicked

/**
 * Job 50: a withdrawal that the payment service holds pending shows on the withdrawal page with its cancel, whose
 * WS:getActionOTP opens the code screen; the code goes with WS:cancelPendingTransaction (`VerificationFlow` kind 1),
 * the amount goes back to the balance and the payments screen closes after the success dialog.
 */
class PendingCancellationWalletTest : com.belbetor.AppTest() {
    @Test
    fun theCancelledWithdrawalGoesBackToTheBalance() {
        // Only a test's own call makes the payment stand-in pay
        backend.state.paid = true
        val balance = backend.state.balance(1001)
        val page = com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.openWithdrawalPage()
        val activity = page.requireActivity()
        HelpStart.awaitFrames { page.viewModelStore.keys().firstOrNull { it.endsWith(PaymentWithdrawalViewModel::class.java.canonicalName!!) } }
        val withdrawal = ViewModelProvider(page)[PaymentWithdrawalViewModel::class.java]
        await { withdrawal.selectedChannelId }
        withdrawal.onEvent(AmountChanged(TextFieldValue("20")))
        withdrawal.onEvent(SubmitClicked)
        // The status check answers pending: the withdrawal stays kept
        await { backend.state.paymentRequests.firstOrNull { it.first.endsWith("transaction/gettransactiondetails") } }
        // The pending withdrawal's cancel (the framework's "Cancel")
        HelpStart.composeClick(page, page.getString(android.R.string.cancel))
        val otp = await { HelpStart.shown<OtpFragment>(activity) }
        otp.binding.otpInput.setText(await { backend.state.sentOtp(1001) })
        // The screen closes once its success dialog is done, not while it shows
        val success = await { otp.childFragmentManager.findFragmentByTag("OtpSuccessAnimation") as androidx.fragment.app.DialogFragment? }
        assertFalse(activity.isFinishing)
        success.dismiss()
        await { activity.isFinishing.takeIf { it } }
        assertEquals(balance, backend.state.balance(1001), 0.001)
    }
}
