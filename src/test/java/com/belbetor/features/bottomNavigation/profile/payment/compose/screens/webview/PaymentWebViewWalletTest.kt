package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.webview

import com.belbetor.awaitMain as await
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.fragment.NavHostFragment
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.payment.compose.depositModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.openPayments
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import payment.state.AmountChanged
import payment.state.ServicePaymentClicked
import payment.state.SubmitClicked

/**
 * Job 48: a paid deposit from the payments hub opens the provider's page in the payment web view; the page's
 * redirect to the merchant's /success or /fail decides the result, and back then leaves the payments or goes on.
 */
class PaymentWebViewWalletTest : com.belbetor.AppTest() {
    /** The payments hub's host and its web view screen with the WebView, once a deposit of 20 has opened the provider's page. */
    private fun openDepositPage(): Triple<NavHostFragment, PaymentOperationWebViewFragment, WebView> {
        // Only a test's own call makes the payment stand-in pay
        backend.state.paid = true
        val host = openPayments()
        val deposit = depositModel(host)
        await { deposit.state.value.selectedMethod }
        deposit.onEvent(AmountChanged(TextFieldValue("20")))
        deposit.onEvent(SubmitClicked)
        val screen = await { host.childFragmentManager.primaryNavigationFragment as? PaymentOperationWebViewFragment }
        val web = HelpStart.awaitFrames { webView(screen.view) }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("${backend.url}/pay/deposit/"))
        return Triple(host, screen, web)
    }

    /** A deposit through a provider service (ServicePaymentClicked) opens the service's page in the web view too. */
    @Test
    fun aServicePaymentOpensTheProvidersPage() {
        backend.state.paid = true
        val host = openPayments()
        val deposit = depositModel(host)
        await { deposit.state.value.selectedMethod }
        deposit.onEvent(AmountChanged(TextFieldValue("20")))
        deposit.onEvent(ServicePaymentClicked(11))
        val screen = await { host.childFragmentManager.primaryNavigationFragment as? PaymentOperationWebViewFragment }
        assertEquals(11, screen.requireArguments().getInt("serviceId")) // which decides the page's confirm call
        val web = HelpStart.awaitFrames { webView(screen.view) }
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("${backend.url}/pay/deposit/"))
    }

    private fun webView(view: View?): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }

    private fun lastEvent(screen: PaymentOperationWebViewFragment) = FirebaseAnalytics.getInstance(screen.requireContext()).loggedEvents.last()

    @Test
    fun aSuccessRedirectLogsTheDepositAndBackThenLeavesThePayments() {
        val (_, screen, web) = openDepositPage()
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.merchant.example/deposit/success")
        val (name, params) = lastEvent(screen)
        assertEquals("deposit", name)
        assertEquals("20", params?.getString("amount"))
        assertEquals("deposit_card", params?.getString("paymentType"))
        val activity = screen.requireActivity()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailRedirectLogsTheFailureAndBackReturnsToTheHub() {
        val (host, screen, web) = openDepositPage()
        shadowOf(web).webViewClient.onPageFinished(web, "https://www.merchant.example/deposit/fail")
        assertEquals("depositFailed", lastEvent(screen).first)
        val activity = screen.requireActivity()
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.paymentsFragment, await { host.navController.currentDestination?.id?.takeIf { it != R.id.paymentOperationWebViewFragment } })
        assertFalse(activity.isFinishing)
    }
}
