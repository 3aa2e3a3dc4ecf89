package com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.input.TextFieldValue
import api.model.game.ErrorType
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.bottomNavigation.profile.payment.compose.depositModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.openPayments
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import payment.state.AmountChanged
import payment.state.PaymentMethodLimit
import payment.state.SubmitClicked

/** Job 47: a deposit from the payments hub goes to the payment provider, whose stand-in answers unpaid: the page shows the error and, retried, comes back. */
class PaymentDepositWalletTest : com.belbetor.AppTest() {
    private lateinit var deposit: PaymentDepositViewModel
    private lateinit var page: androidx.fragment.app.Fragment

    @Before
    fun setUp() {
        val host = openPayments()
        page = host.childFragmentManager.fragments.single()
        deposit = depositModel(host)
        await { deposit.state.value.selectedMethod }
    }

    @Test
    fun anAmountWithinTheLimitsIsSentAndTheUnpaidAnswerShowsAnError() {
        deposit.onEvent(AmountChanged(TextFieldValue("20")))
        assertTrue(deposit.state.value.canSubmit())
        deposit.onEvent(SubmitClicked)
        await { deposit.state.value.fullScreenError }
        val (path, body) = backend.state.paymentRequests.single()
        assertTrue(path.endsWith("paymentswebapi/api/transaction/initdeposit"))
        assertTrue(body, body.contains("\"amount\":20.0") && body.contains("\"service_id\":11"))
        assertEquals(ErrorType.GENERIC, deposit.state.value.fullScreenError)
        // The page shows the error, its title readable (WCAG AA contrast) on what the page draws behind it; its retry gives the page back
        assertTrue(contrast(page, "Something went wrong") >= 4.5)
        HelpStart.composeClick(page, "Try again")
        assertEquals(null, deposit.state.value.fullScreenError)
        assertFalse(deposit.state.value.buttonLoading)
        HelpStart.composeTexts(page, "Bank card")
    }

    @Test
    fun anAmountBelowTheMethodsMinimumIsRefusedBeforeAnyRequest() {
        deposit.onEvent(AmountChanged(TextFieldValue("0.5")))
        assertEquals(PaymentMethodLimit("1.00 ₾ - 5,000.00 ₾"), deposit.state.value.fieldErrorRequested)
        HelpStart.composeTexts(page, "1.00 ₾ - 5,000.00 ₾")
        assertFalse(deposit.state.value.canSubmit())
        assertTrue(backend.state.paymentRequests.isEmpty())
    }

    /** Job 47's weekly limit: a deposit above what the account's weekly limit leaves (v3/safer-gambling/get-limit's leftAmount) asks for the limit's confirmation and sends nothing. */
    @Test
    fun anAmountAboveTheWeeklyLimitLeftAsksForConfirmationFirst() {
        backend.state.account(1001)!!.apply { addProperty("saferGamblingSegment", true); addProperty("weeklyLimit", 100) }
        deposit.loadPaymentSettings()
        assertEquals(100.0, await { deposit.state.value.showDepositLimit?.activeLimit }, 0.0)
        deposit.onEvent(AmountChanged(TextFieldValue("150")))
        deposit.onEvent(SubmitClicked)
        assertTrue(deposit.state.value.showDepositLimitModal)
        assertTrue(backend.state.paymentRequests.isEmpty())
    }
}

/** The contrast (WCAG) of [text]'s colour on [page] with the nearest background drawn behind it: an enclosing layout's background, else the window's. */
private fun contrast(page: androidx.fragment.app.Fragment, text: String): Double {
    val node = HelpStart.composeNode(page, text)
    val color = mutableListOf<androidx.compose.ui.text.TextLayoutResult>()
        .also { node.config[androidx.compose.ui.semantics.SemanticsActions.GetTextLayoutResult].action!!(it) }.single().layoutInput.style.color
    val background = generateSequence(node.layoutInfo) { it.parentInfo }.flatMap { it.getModifierInfo().asReversed() }.map { it.modifier }
        .firstOrNull { it.javaClass.name == "androidx.compose.foundation.BackgroundElement" }
        ?.let { Color(it.javaClass.getDeclaredField("color").apply { isAccessible = true }.getLong(it).toULong()).toArgb() }
        ?: (page.requireActivity().window.decorView.background as android.graphics.drawable.ColorDrawable).color
    return androidx.core.graphics.ColorUtils.calculateContrast(color.toArgb(), background)
}
