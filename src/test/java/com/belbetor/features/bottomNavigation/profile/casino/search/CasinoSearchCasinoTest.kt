package com.belbetor.features.bottomNavigation.profile.casino.search

import com.belbetor.awaitMain as await
import android.view.View
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 32: the casino lobby's search button opens the casino search, whose query lists the stand-in's casino games, a tapped one opening its game; a query that finds none shows the empty state. */
class CasinoSearchCasinoTest : com.belbetor.AppTest() {
    private fun openSearch(): ObneMexFragment {
        val (home, lobby) = com.belbetor.openLink<CasinoFragment>("3201", "app://casinos", shown = true)
        lobby.binding.errorView.closeIcon.performClick()
        val search = await { home.supportFragmentManager.fragments.single().childFragmentManager.primaryNavigationFragment as? ObneMexFragment }
        // The recent searches' first answer clears the query field: type after it.
        return await { search.takeIf { it.viewModel.historyItems.value != null } }
    }

    @Test
    fun aQueryFindsTheCasinoGames() {
        val search = openSearch()
        search.searchView.setQuery("jack", false)
        val found = await { search.viewModel.searchResults.value }
        assertEquals(listOf("Blackjack"), found.map { it.name })
        // Its list shows the game, and a tapped one opens it
        com.belbetor.features.bottomNavigation.profile.HelpStart.tapRow(search.binding.listView, "Blackjack")
        val game = await { org.robolectric.Shadows.shadowOf(search.requireActivity()).nextStartedActivity }
        assertEquals(com.belbetor.features.webViews.torriLixActivity.TorriLixActivity::class.java.name to "Blackjack", game.component?.className to game.getStringExtra("game_name"))
    }

    @Test
    fun aQueryThatFindsNothingShowsTheEmptyState() {
        val search = openSearch()
        search.searchView.setQuery("poker", false)
        await { search.viewModel.searchResults.value }
        assertEquals(View.VISIBLE, search.binding.tabBar.rootView.visibility)
        assertTrue(search.binding.tabBar.subtitleView.text.contains("poker"))
    }
}
