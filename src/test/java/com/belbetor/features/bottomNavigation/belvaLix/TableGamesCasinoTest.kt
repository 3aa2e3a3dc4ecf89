package com.belbetor.features.bottomNavigation.belvaLix

import com.belbetor.awaitMain as await
import com.belbetor.R
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import org.junit.Assert.assertEquals
import api.model.game.ErrorType
import com.belbetor.retryFailedLink
import org.junit.Test

/** Job 34: a push's link to the table games opens the P2P screen, which lists the stand-in's P2P games; a tapped one opens its game. */
class TableGamesCasinoTest : com.belbetor.AppTest() {
    @Test
    fun theTableGamesLinkOpensTheP2pList() {
        val (home, screen) = com.belbetor.openLink<BelvaLixFragment>("3401", "app://tableGames", shown = true)
        assertEquals(R.id.tableGamesFragment, home.navController.currentDestination?.id)
        val model = androidx.lifecycle.ViewModelProvider(screen)[BelvaLixViewModel::class.java]
        assertEquals(listOf("Backgammon", "Durak"), await { model.state.value.gameItem?.ifEmpty { null } }.map { it.name })
        // The list shows them, and a tapped one opens its game (the screen's events reach MultiActionLambda's case 8)
        com.belbetor.features.bottomNavigation.profile.HelpStart.composeClick(screen, "Durak")
        val game = com.belbetor.features.bottomNavigation.profile.HelpStart.awaitFrames { org.robolectric.Shadows.shadowOf(home).nextStartedActivity }
        assertEquals(com.belbetor.features.webViews.torriLixActivity.TorriLixActivity::class.java.name to "Durak", game.component?.className to game.getStringExtra("game_name"))
    }

    /** Job 34's load error: a failed P2P list (BelvaLixResultHandler 6) shows the full-screen error, whose retry (MultiActionLambda 8) lists the games. */
    @Test
    fun aFailedLoadShowsTheErrorAndItsRetryListsTheGames() {
        val model = { screen: BelvaLixFragment -> androidx.lifecycle.ViewModelProvider(screen)[BelvaLixViewModel::class.java] }
        val screen = retryFailedLink<BelvaLixFragment>("v1/p2p-games", "3402", "app://tableGames", "Retry") { model(it).state.value.fullScreenErrorState?.takeIf { e -> e == ErrorType.GENERIC }?.let { _ -> com.belbetor.features.bottomNavigation.profile.HelpStart.composeTexts(it, it.getString(com.belbetor.R.string.general_error)) } }
        assertEquals(listOf("Backgammon", "Durak"), await { model(screen).state.value.gameItem?.ifEmpty { null } }.map { it.name })
    }

    /** Job 34's withdrawal flags: a config answer without its transaction block (MobileConfigResponse) leaves withdrawal open. */
    @Test
    fun aConfigWithoutTheTransactionBlockLeavesWithdrawalOpen() {
        backend.state.data.getAsJsonObject("config").getAsJsonObject("transaction").addProperty("missingBank", true)
        val model = androidx.lifecycle.ViewModelProvider(com.belbetor.openLink<BelvaLixFragment>("3403", "app://tableGames", shown = true).second)[BelvaLixViewModel::class.java]
        await { model.state.value.withdrawAvailable.takeIf { !it } }
        backend.state.data.getAsJsonObject("config").remove("transaction")
        model.loadConfig()
        assertEquals(true, await { model.state.value.withdrawAvailable.takeIf { it } })
    }
}
