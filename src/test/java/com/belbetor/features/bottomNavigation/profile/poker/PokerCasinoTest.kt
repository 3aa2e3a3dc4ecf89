package com.belbetor.features.bottomNavigation.profile.poker

import com.belbetor.awaitMain as await
import com.belbetor.R
import org.junit.Assert.assertEquals
import api.model.game.ErrorType
import com.belbetor.retryFailedLink
import org.junit.Test

/** Job 35: a push's link to the poker opens the poker screen, which loads the stand-in's poker game and the balance; its tap opens the game. */
class PokerCasinoTest : com.belbetor.AppTest() {
    @Test
    fun thePokerLinkOpensThePokerGame() {
        val (home, screen) = com.belbetor.openLink<PokerFragment>("3501", "app://poker", shown = true)
        assertEquals(R.id.pokerFragment, home.navController.currentDestination?.id)
        assertEquals("Hold'em Room", await { screen.pokerViewModel.uiState.value.gameItem }.name)
        // Its balance (WS:getBalance, handed to PokerResultHandler 1)
        assertEquals("150.00 \u20be", await { screen.pokerViewModel.uiState.value.balance })
        com.belbetor.features.bottomNavigation.profile.HelpStart.composeTexts(screen, "150.00 \u20be") // the screen draws it
        // The screen shows it, and its tap opens the game (the screen's events reach MultiActionLambda's case 22)
        com.belbetor.features.bottomNavigation.profile.HelpStart.composeClick(screen, "Hold'em Room")
        val game = com.belbetor.features.bottomNavigation.profile.HelpStart.awaitFrames { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
        assertEquals(com.belbetor.features.webViews.torriLixActivity.TorriLixActivity::class.java.name to "Hold'em Room", game.component?.className to game.getStringExtra("game_name"))
    }

    /** Job 35's load error: a failed poker list (PokerResultHandler 7) shows the full-screen error, whose retry loads the game. */
    @Test
    fun aFailedLoadShowsTheErrorAndItsRetryLoadsTheGame() {
        val screen = retryFailedLink<PokerFragment>("v2/other-games", "3502", "app://poker", "Retry") { it.pokerViewModel.uiState.value.fullScreenErrorState?.takeIf { e -> e == ErrorType.GENERIC }?.let { _ -> com.belbetor.features.bottomNavigation.profile.HelpStart.composeTexts(it, it.getString(com.belbetor.R.string.general_error)) } }
        assertEquals("Hold'em Room", await { screen.pokerViewModel.uiState.value.gameItem }.name)
    }
}
