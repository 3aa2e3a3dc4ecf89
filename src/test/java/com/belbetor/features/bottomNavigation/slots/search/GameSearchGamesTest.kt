/*
 * Opens the search screen from the slots lobby's toolbar, types queries into its search view and
 * reads the game cards it lists. A found game, once opened, must appear in the backend's recent
 * searches for the user, and again as a card when the screen is reopened. A query with no match
 * shows the empty layout and no cards.
 */
package com.belbetor.features.bottomNavigation.slots.search

import android.view.View
import android.widget.TextView
import com.belbetor.awaitMain as await
import com.belbetor.R
import com.belbetor.features.bottomNavigation.slots.SlotsFragment
import com.belbetor.features.bottomNavigation.slots.openSlotsLobby
import com.belbetor.features.bottomNavigation.slots.views
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Job 27: the slots toolbar's search finds games as the user types, and a game opened from it becomes a recent search. */
@Config(qualifiers = "w411dp-h2400dp")
class GameSearchGamesTest : com.belbetor.AppTest() {
    private fun openSearch(slots: SlotsFragment): GameSearchFragment {
        slots.binding.sortBinding.actionIcon.performClick()
        // Waits until the search is the primary navigation fragment and is resumed, so that
        // queries are set on a ready screen.
        return await { (slots.parentFragmentManager.primaryNavigationFragment as? GameSearchFragment)?.takeIf { it.isResumed } }
    }

    private fun cards(search: GameSearchFragment) =
        views(search.binding.listView).filter { it.id == R.id.slot_card_name }.map { (it as TextView).text.toString() }

    @Test
    fun typedNameFindsTheGameAndAnOpenedGameBecomesARecentSearch() {
        val slots = openSlotsLobby()
        val search = openSearch(slots)
        // With submit false the query is typed, not submitted, so the results must come from
        // typing alone.
        search.searchView.setQuery("gold", false)
        assertEquals(listOf("Gold Rush"), await { cards(search).ifEmpty { null } })
        (views(search.binding.listView).first { it.id == R.id.slot_card_name }.parent as View).performClick()
        val opened = await { shadowOf(search.requireActivity()).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, opened.component?.className)
        assertEquals(listOf("Gold Rush"), await { backend.state.searched(1001, "slot").map { it.get("name").asString }.ifEmpty { null } })
        // Closed and opened again, the search lists the recent searches.
        (search.binding.searchToolbar.actionButton as View).performClick()
        // The lobby must be resumed again before its search icon is tapped a second time.
        await { slots.takeIf { it.isResumed } }
        val again = openSearch(slots)
        assertEquals(listOf("Gold Rush"), await { cards(again).ifEmpty { null } })
    }

    @Test
    fun nameThatMatchesNothingShowsTheEmptyState() {
        val search = openSearch(openSlotsLobby())
        search.searchView.setQuery("zzz", false)
        await { search.binding.actionBinding.emptyLayout.takeIf { it.visibility == View.VISIBLE } }
        assertTrue(cards(search).isEmpty())
    }
}
