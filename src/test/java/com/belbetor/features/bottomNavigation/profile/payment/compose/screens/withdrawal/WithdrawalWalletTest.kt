package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal

import com.belbetor.awaitMain as await
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import payment.state.AmountChanged
import payment.state.MessageDisplay
import payment.state.SubmitClicked

/**
 * Job 49: the profile's withdraw button opens the payments screen on its withdrawal page, whose
 * submit goes initwithdraw -> withdraw to the saved card; the payout stays pending and is polled.
 */
class WithdrawalWalletTest : com.belbetor.AppTest() {
    private lateinit var page: PaymentsFragment
    /** The withdrawal page's view model, as the profile's withdraw button opens it, once its method and card are picked. */
    private fun openWithdrawal(): PaymentWithdrawalViewModel {
        val screen = openWithdrawalPage()
        assertEquals("withdrawal", screen.operationType)
        page = screen
        HelpStart.awaitFrames { screen.viewModelStore.keys().firstOrNull { it.endsWith(PaymentWithdrawalViewModel::class.java.canonicalName!!) } }
        val withdrawal = ViewModelProvider(screen)[PaymentWithdrawalViewModel::class.java]
        await { withdrawal.selectedChannelId }
        return withdrawal
    }

    @Test
    fun aWithdrawalToTheSavedCardIsHeldPendingAndPolled() {
        // Only a test's own call makes the payment stand-in pay
        backend.state.paid = true
        val withdrawal = openWithdrawal()
        assertEquals("501", withdrawal.selectedChannelId)
        withdrawal.onEvent(AmountChanged(TextFieldValue("20")))
        withdrawal.onEvent(SubmitClicked)
        await { backend.state.paymentRequests.firstOrNull { it.first.endsWith("transaction/gettransactiondetails") } }
        assertEquals(listOf("initwithdraw", "withdraw", "gettransactiondetails"), backend.state.paymentRequests.map { it.first.substringAfterLast("/") })
        assertEquals(130.0, backend.state.balance(1001), 0.001)
        // and the withdrawal page shows the new balance
        HelpStart.composeTexts(page, await { withdrawal.state.value.balance.takeIf { "130.00" in it } })
    }

    /** A method picked with the saved card chosen names the submit button's payout (the screen draws its text). */
    @Test
    fun aPickedMethodWithTheCardNamesTheSubmitButton() {
        val withdrawal = openWithdrawal()
        withdrawal.onEvent(payment.state.SelectMethod(0, withdrawal.state.value.paymentMethods[0]))
        val text = withdrawal.state.value.submitButtonText!!
        assertEquals("Withdraw", org.robolectric.RuntimeEnvironment.getApplication().getString(text))
        HelpStart.composeTexts(page, "Withdraw")
    }

    @Test
    fun anAmountBelowTheMethodsMinimumIsRefusedBeforeAnyRequest() {
        val withdrawal = openWithdrawal()
        withdrawal.onEvent(AmountChanged(TextFieldValue("2")))
        assertEquals(MessageDisplay.FieldHint("5.00 ₾ - 2,000.00 ₾"), withdrawal.state.value.fieldErrorRequested)
        assertFalse(withdrawal.state.value.canSubmit())
        assertTrue(backend.state.paymentRequests.isEmpty())
    }
}

/** The payments screen's page as the profile's withdraw button opens it. */
fun openWithdrawalPage(): PaymentsFragment {
    val profile = HelpStart.openProfile()
    profile.binding.profileCards.secondaryCard.root.performClick()
    val intent = await { shadowOf(profile.requireActivity()).nextStartedActivity }
    val activity = Robolectric.buildActivity(PaymentsActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    return host.childFragmentManager.fragments.single() as PaymentsFragment
}
