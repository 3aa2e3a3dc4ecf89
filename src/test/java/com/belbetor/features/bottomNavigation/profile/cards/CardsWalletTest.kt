package com.belbetor.features.bottomNavigation.profile.cards

import com.belbetor.awaitMain as await
import app.cards.actions.OnDeleteCardClicked
import app.cards.actions.OnDeleteIconClicked
import app.cards.items.CardsItemState
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 51: the profile's cards row opens the saved cards (v2/cards); a card's delete, confirmed, asks
 * WS:isOTPEnabled and, with SMS login off, WS:deletePaymentAccount, which removes the card.
 */
@RunWith(RobolectricTestRunner::class)
class CardsWalletTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    @Test
    fun theCardsRowListsTheSavedCardAndItsConfirmedDeleteRemovesIt() {
        val profile = HelpStart.openProfile()
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Cards")
        val screen = await { HelpStart.shown<CardsFragment>(profile.requireActivity()) }
        val cards = screen.viewModelDelegate.value
        await { cards.uiState.value.cardsList?.filterIsInstance<CardsItemState>()?.singleOrNull { it.accountVisual == "4111 **** **** 1111" } }
        // The card's delete icon, then the confirm dialog's delete
        cards.onEvent(OnDeleteIconClicked(501))
        cards.onEvent(OnDeleteCardClicked(cards.uiState.value.deletionAlert))
        await { cards.uiState.value.successAnimation }
        assertTrue(backend.state.data.getAsJsonArray("cards").none { it.asJsonObject.get("id").asInt == 501 })
    }
}
