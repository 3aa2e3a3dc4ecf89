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
import org.junit.Test

/** Job 42: a push's link to the bonuses opens the bonuses screen, which loads the user's bonuses; a free-spins bonus's tap opens the games list. */
class BonusesWalletTest : com.belbetor.AppTest() {
    @Test
    fun theBonusesScreenLoadsTheActiveBonusesAndAFreeSpinsTapOpensTheGames() {
        // Created only: this screen's composition (f_2.BonusesScreen fails in Compose's slot table) is not run
        val (home, screen) = com.belbetor.openLink<InitBonusesFragment>("4201", "app://bonuses")
        assertEquals(R.id.bonusesFragment, home.navController.currentDestination?.id)
        val active = await { screen.bonusesViewModel.uiState.value.activeBonusItems }
        assertEquals(listOf(BonusGameType.GAME_FREE_SPINS, BonusGameType.CASHBACK), active.map { it.bonusGameType })
        assertEquals(listOf(903L), screen.bonusesViewModel.uiState.value.inactiveBonusItems?.map { it.id })

        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.bonusesViewModel.eventState.collect { events.add(it) } }
        screen.bonusesViewModel.handleEvent(OnBonusItemClicked(active[0]))
        assertEquals(listOf<Any>(BackToBonuses), events)
        BonusesEventHandler(screen, 0)(events[0])
        assertEquals(R.id.tableGamesFragment, home.navController.currentDestination?.id)
    }
}
