package com.belbetor.features.bottomNavigation.profile.cards

import com.belbetor.awaitMain as await
import app.cards.actions.OnDeleteCardClicked
import app.cards.actions.OnDeleteIconClicked
import app.cards.items.CardsItemState
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.otp.OtpFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 51: the profile's cards row opens the saved cards (v2/cards); a card's delete, confirmed, asks
 * WS:isOTPEnabled and, with SMS login off, WS:deletePaymentAccount, which removes the card; with it on,
 * WS:getActionOTP and the code screen, whose code goes with WS:deletePaymentAccount.
 */
class CardsWalletTest : com.belbetor.AppTest() {
    private fun cardKept() = backend.state.data.getAsJsonArray("cards").any { it.asJsonObject.get("id").asInt == 501 }

    /** Opens the cards row, sets SMS login [otpOn], runs [beforeConfirm] and confirms the saved card's delete; gives the screen. */
    private fun deleteTheCard(otpOn: Boolean, beforeConfirm: () -> Unit = {}): CardsFragment {
        val screen = HelpStart.openRow<CardsFragment>("Cards")
        val cards = screen.viewModelDelegate.value
        await { cards.uiState.value.cardsList?.filterIsInstance<CardsItemState>()?.singleOrNull { it.accountVisual == "4111 **** **** 1111" } }
        assertTrue("Visa" in HelpStart.composeTexts(screen, "4111 **** **** 1111")) // the screen shows the card
        backend.state.account(1001)!!.addProperty("otp", otpOn)
        beforeConfirm()
        // The card's delete icon, then the confirm dialog's delete
        cards.onEvent(OnDeleteIconClicked(501))
        cards.onEvent(OnDeleteCardClicked(cards.uiState.value.deletionAlert))
        return screen
    }

    @Test
    fun theCardsRowListsTheSavedCardAndItsConfirmedDeleteRemovesIt() {
        val screen = deleteTheCard(otpOn = false)
        await { screen.viewModelDelegate.value.uiState.value.successAnimation }
        assertFalse(cardKept())
    }

    @Test
    fun withSmsLoginOnTheCodeScreenDeletesTheCardWithTheSentCode() {
        val screen = deleteTheCard(otpOn = true)
        // WS:getActionOTP's "code sent" opens the code screen (the graph's action 2131361882)
        val otp = await { HelpStart.shown<OtpFragment>(screen.requireActivity()) }
        assertTrue(cardKept())
        otp.binding.otpInput.setText(await { backend.state.sentOtp(1001) })
        await { cardKept().takeIf { !it } }
    }

    /** With SMS login off the delete goes without a code: its form has no otp field, not the text "null". */
    @Test
    fun aDeleteWithoutACodeSendsNoOtp() {
        assertFalse("otp" in api.request2.DeletePaymentAccountRequest(501, "1001", null).getMap())
    }

    /** Job 51's load error: a failed v2/cards shows the full-screen error, whose retry (FullScreenButtonClicked) lists the card. */
    @Test
    fun aFailedLoadShowsTheErrorAndItsRetryListsTheCard() {
        backend.state.failing.add("v2/cards")
        val screen = HelpStart.openRow<CardsFragment>("Cards")
        val cards = screen.viewModelDelegate.value
        await { cards.uiState.value.fullScreenError?.takeIf { it == api.model.game.ErrorType.GENERIC } }
        backend.state.failing.clear()
        HelpStart.composeClick(screen, "Try again")
        await { cards.uiState.value.cardsList?.filterIsInstance<CardsItemState>()?.singleOrNull { it.accountVisual == "4111 **** **** 1111" } }
    }

    /** Job 51's refused delete: a card the server no longer holds (404) gives the delete's status to the screen's state (CardsViewModelCallbacks 4). */
    @Test
    fun aRefusedDeleteGivesItsStatus() {
        val screen = deleteTheCard(otpOn = false) { backend.state.deleteCard(1001, "501") }
        assertEquals(404, await { screen.viewModelDelegate.value.uiState.value.selectedIndex })
    }
}
