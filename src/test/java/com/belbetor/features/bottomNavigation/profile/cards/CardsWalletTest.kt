package com.belbetor.features.bottomNavigation.profile.cards

import com.belbetor.awaitMain as await
import app.cards.actions.OnDeleteCardClicked
import app.cards.actions.OnDeleteIconClicked
import app.cards.items.CardsItemState
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Job 51: the profile's cards row opens the saved cards (v2/cards); a card's delete, confirmed, asks
 * WS:isOTPEnabled and, with SMS login off, WS:deletePaymentAccount, which removes the card.
 */
class CardsWalletTest : com.belbetor.AppTest() {
    @Test
    fun theCardsRowListsTheSavedCardAndItsConfirmedDeleteRemovesIt() {
        val screen = HelpStart.openRow<CardsFragment>("Cards")
        val cards = screen.viewModelDelegate.value
        await { cards.uiState.value.cardsList?.filterIsInstance<CardsItemState>()?.singleOrNull { it.accountVisual == "4111 **** **** 1111" } }
        assertTrue("Visa" in HelpStart.composeTexts(screen, "4111 **** **** 1111")) // the screen shows the card
        // The card's delete icon, then the confirm dialog's delete
        cards.onEvent(OnDeleteIconClicked(501))
        cards.onEvent(OnDeleteCardClicked(cards.uiState.value.deletionAlert))
        await { cards.uiState.value.successAnimation }
        assertTrue(backend.state.data.getAsJsonArray("cards").none { it.asJsonObject.get("id").asInt == 501 })
    }
}
