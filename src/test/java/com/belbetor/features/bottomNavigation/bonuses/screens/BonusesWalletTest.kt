package com.belbetor.features.bottomNavigation.bonuses.screens

import com.belbetor.awaitMain as await
import app.bonus.BonusGameType
import app.bonuses.compose.BonusesEventHandler
import bonuses.screen.BackToBonuses
import bonuses.screen.OnBonusItemClicked
import bonuses.screen.SeenBonusesCollector
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.runBlocking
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

        val events = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { screen.bonusesViewModel.eventState.collect { events.add(it) } }
        screen.bonusesViewModel.handleEvent(OnBonusItemClicked(active[0]))
        assertEquals(listOf<Any>(BackToBonuses), events)
        BonusesEventHandler(screen, 0)(events[0])
        assertEquals(R.id.tableGamesFragment, home.navController.currentDestination?.id)
    }

    /** The list's layout showing its first [count] rows, as Compose's lazy list hands it on. */
    private fun shown(count: Int) = object : LazyListLayoutInfo {
        override val visibleItemsInfo = List(count) { row -> object : LazyListItemInfo {
            override val index = row; override val key: Any = row; override val offset = row * 100; override val size = 100
        } }
        override val viewportStartOffset = 0
        override val viewportEndOffset = 1000
        override val totalItemsCount = count
    }

    /** Job 42's cashback: an active cashback bonus that the list shows is marked seen (v1/bonus/cashback/seen) once; a free-spins bonus is not. */
    @Test
    fun aShownCashbackBonusIsMarkedSeenOnce() {
        val (_, screen) = com.belbetor.openLink<InitBonusesFragment>("4202", "app://bonuses")
        val model = screen.bonusesViewModel
        await { model.uiState.value.activeBonusItems }
        runBlocking { SeenBonusesCollector(model).emit(shown(2)) }
        assertEquals(setOf(902L), await { backend.state.seenCashbacks.takeIf { it.isNotEmpty() } })
        runBlocking { SeenBonusesCollector(model).emit(shown(2)) }
        assertEquals(setOf(902), model.processedIds)
    }
}
