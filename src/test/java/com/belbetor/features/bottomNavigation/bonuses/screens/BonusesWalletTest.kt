package com.belbetor.features.bottomNavigation.bonuses.screens

import com.belbetor.awaitMain as await
import app.bonus.BonusGameType
import app.bonuses.compose.BonusesEventHandler
import bonuses.screen.BackToBonuses
import bonuses.screen.OnBonusItemClicked
import com.belbetor.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.belbetor.features.bottomNavigation.profile.HelpStart
import org.junit.Test

/** Job 42: a push's link to the bonuses opens the bonuses screen, which loads the user's bonuses; a free-spins bonus's tap opens the games list. */
class BonusesWalletTest : com.belbetor.AppTest() {
    @Test
    fun theBonusesScreenLoadsTheActiveBonusesAndAFreeSpinsTapOpensTheGames() {
        val (home, screen) = com.belbetor.openLink<InitBonusesFragment>("4201", "app://bonuses", shown = true)
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        val active = await { screen.bonusesViewModel.uiState.value.activeBonusItems }
        assertEquals(listOf(BonusGameType.GAME_FREE_SPINS, BonusGameType.CASHBACK), active.map { it.bonusGameType })
        assertEquals(listOf(903L), screen.bonusesViewModel.uiState.value.inactiveBonusItems?.map { it.id })
        assertTrue("Bonuses" in HelpStart.composeTexts(screen, "Promotions")) // the title and the two tabs draw
        assertTrue("Weekly cashback" in HelpStart.composeTexts(screen, "5 free spins")) // and the active bonuses' rows

        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.bonusesViewModel.eventState.collect { events.add(it) } }
        screen.bonusesViewModel.handleEvent(OnBonusItemClicked(active[0]))
        assertEquals(listOf<Any>(BackToBonuses), events)
        BonusesEventHandler(screen, 0)(events[0])
        assertEquals(R.id.tableGamesFragment, home.navController.currentDestination?.id)
    }

    /** Job 42's cashback: an active cashback bonus that the list shows is marked seen (v1/bonus/cashback/seen) once, as the list lays out its rows; a free-spins bonus is not. */
    @Test
    fun aShownCashbackBonusIsMarkedSeenOnce() {
        val (_, screen) = com.belbetor.openLink<InitBonusesFragment>("4202", "app://bonuses", shown = true)
        HelpStart.composeTexts(screen, "Weekly cashback")
        assertEquals(setOf(902L), await { backend.state.seenCashbacks.takeIf { it.isNotEmpty() } })
        assertEquals(setOf(902), screen.bonusesViewModel.processedIds)
    }
}
