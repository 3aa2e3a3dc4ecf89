package com.belbetor.features.bottomNavigation.bonuses.screens

import com.belbetor.awaitMain as await
import app.bonus.BonusGameType
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belbetor.features.bottomNavigation.profile.HelpStart
import api.model.game.ErrorType
import com.belbetor.retryFailedLink
import org.junit.Test

/** Job 42: a push's link to the bonuses opens the bonuses screen, which loads the user's bonuses; a free-spins bonus's tap opens the games list. */
class BonusesWalletTest : com.belbetor.AppTest() {
    @Test
    fun theBonusesScreenLoadsTheActiveBonusesAndAFreeSpinsTapOpensTheGames() {
        val (home, screen) = com.belbetor.openLink<InitBonusesFragment>("4201", "app://bonuses", shown = true)
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        // The bar's fourth tab by default: the bottom bar stays shown
        assertEquals(android.view.View.VISIBLE, home.binding.bottomNav.visibility)
        // and the main screen's toolbar names it (it kept the last screen's title: the destination had no label)
        assertEquals("Bonuses", home.supportActionBar?.title?.toString())
        val active = await { screen.bonusesViewModel.uiState.value.activeBonusItems }
        assertEquals(listOf(BonusGameType.GAME_FREE_SPINS, BonusGameType.CASHBACK), active.map { it.bonusGameType })
        assertEquals(listOf(903L), screen.bonusesViewModel.uiState.value.inactiveBonusItems?.map { it.id })
        assertTrue("Bonuses" in HelpStart.composeTexts(screen, "Promotions")) // the title and the two tabs draw
        assertTrue("Weekly cashback" in HelpStart.composeTexts(screen, "5 free spins")) // and the active bonuses' rows

        // The free-spins row's tap: the screen's navigation effect hands its event to BonusesEventHandler
        HelpStart.composeClick(screen, "5 free spins")
        assertEquals(R.id.tableGamesFragment, HelpStart.awaitFrames { home.navController.currentDestination?.id?.takeIf { it != R.id.bonusesFragment } })
    }

    /** Job 42's cashback: an active cashback bonus that the list shows is marked seen (v1/bonus/cashback/seen) once, as the list lays out its rows; a free-spins bonus is not. */
    @Test
    fun aShownCashbackBonusIsMarkedSeenOnce() {
        val (_, screen) = com.belbetor.openLink<InitBonusesFragment>("4202", "app://bonuses", shown = true)
        HelpStart.composeTexts(screen, "Weekly cashback")
        assertEquals(setOf(902L), await { backend.state.seenCashbacks.takeIf { it.isNotEmpty() } })
        assertEquals(setOf(902), screen.bonusesViewModel.processedIds)
    }

    /** Job 42 from the casino lobby: its bonuses button opens the promotions tab for a user with free spins and no bonus (the bonus info's promosCount). */
    @Test
    fun theCasinoLobbysBonusesButtonOpensThePromotionsWithoutABonus() {
        backend.state.account(1001)!!.addProperty("bonusCount", 0)
        val (home, lobby) = com.belbetor.openLink<com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment>("4203", "app://casinos", shown = true)
        await { lobby.sharedViewModel.bonusInfoState.value }
        lobby.binding.errorView.imageCard.rootLayout.performClick()
        assertEquals("PROMOS", home.navController.currentBackStackEntry?.arguments?.getString("bonusScreenTypes"))
    }

    /** Job 42's load error: a failed v2/bonus/all shows the full-screen error, whose retry (BonusesRetry 0, OnClearError) loads the bonuses. */
    @Test
    fun aFailedLoadShowsTheErrorAndItsRetryLoadsTheBonuses() {
        val screen = retryFailedLink<InitBonusesFragment>("v2/bonus/all", "4204", "app://bonuses", "Try again") { it.bonusesViewModel.uiState.value.fullScreenError?.takeIf { e -> e == ErrorType.GENERIC } }
        assertEquals(2, await { screen.bonusesViewModel.uiState.value.activeBonusItems }.size)
    }

    /** Job 36 on the bonuses: a restricted account's bonus tap opens the restriction's contact dialog with the contact page's first two phones (BonusesResultHandler 4; the stand-in's page had one, and the handler threw), not the games. */
    @Test
    fun aRestrictedAccountsBonusTapShowsTheContactDialog() {
        backend.state.account("demo")!!.addProperty("statusId", 2)
        val (home, screen) = com.belbetor.openLink<InitBonusesFragment>("4205", "app://bonuses", shown = true)
        await { screen.bonusesViewModel.uiState.value.userRestrictions?.takeIf { it != 0 } }
        HelpStart.composeClick(screen, "5 free spins")
        assertEquals("+995 32 200 00 00, +995 32 200 00 01", await { screen.bonusesViewModel.uiState.value.contactNum.ifEmpty { null } })
        assertTrue(screen.bonusesViewModel.uiState.value.dialogAlert != null && home.navController.currentDestination?.id == R.id.bonusesFragment)
    }

    /** The same with a contact page of one phone: the dialog names that one. */
    @Test
    fun aContactPageWithOnePhoneGivesTheRestrictionDialogThatPhone() {
        backend.state.data.getAsJsonObject("cms").getAsJsonObject("contact").getAsJsonObject("data")
            .add("phones", com.google.gson.JsonArray().apply { add("+995 32 200 00 00") })
        backend.state.account("demo")!!.addProperty("statusId", 2)
        val (_, screen) = com.belbetor.openLink<InitBonusesFragment>("4206", "app://bonuses", shown = true)
        await { screen.bonusesViewModel.uiState.value.userRestrictions?.takeIf { it != 0 } }
        HelpStart.composeClick(screen, "5 free spins")
        assertEquals("+995 32 200 00 00", await { screen.bonusesViewModel.uiState.value.contactNum.ifEmpty { null } })
    }
}
