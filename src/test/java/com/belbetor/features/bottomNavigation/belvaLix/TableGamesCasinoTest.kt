package com.belbetor.features.bottomNavigation.belvaLix

import com.belbetor.awaitMain as await
import com.belbetor.R
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import org.junit.Assert.assertEquals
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
}
