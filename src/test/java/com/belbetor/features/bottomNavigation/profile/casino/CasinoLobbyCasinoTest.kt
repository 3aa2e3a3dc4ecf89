package com.belbetor.features.bottomNavigation.profile.casino

import com.belbetor.awaitMain as await
import app.casino.CasinoProvidersItem
import app.casino.CasinoSectionsItem
import com.belbetor.R
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 31: a push's link to the casinos opens the casino lobby, which hands its list the stand-in's providers and game sections and draws each section's game cards; its header shows the balance. */
class CasinoLobbyCasinoTest : com.belbetor.AppTest() {
    @Test
    fun theCasinoLinkOpensTheLobbyWithTheProvidersAndSections() {
        val (home, lobby) = com.belbetor.openLink<CasinoFragment>("3101", "app://casinos", shown = true)
        assertEquals(R.id.casinoFragment, home.navController.currentDestination?.id)
        val rows = await { (lobby.adapter.payload as List<*>).takeIf { it.any { it is CasinoSectionsItem } && it.filterIsInstance<CasinoProvidersItem>().any { it.providersItem.isNotEmpty() } } }
        assertEquals(listOf("Studio A", "Studio B"), rows.filterIsInstance<CasinoProvidersItem>().single().providersItem.map { it.name })
        assertEquals(listOf("Popular", "New"), rows.filterIsInstance<CasinoSectionsItem>().map { it.sectionName }.take(2))
        await { com.belbetor.features.bottomNavigation.profile.HelpStart.texts(lobby.requireView()).takeIf { "Studio B" in it } } // the providers row shows them
        // The Popular section's row draws its game card (slot_game_search_item)
        await { com.belbetor.features.bottomNavigation.profile.HelpStart.texts(lobby.requireView()).dropWhile { it != "Popular" }.takeIf { "Fruit Spin" in it } }
        // The header shows the user's balance (WS:getBalance through the resume's loadCategories)
        assertEquals("150.00 \u20be", await { lobby.binding.errorView.header.balance.text?.toString()?.ifEmpty { null } })
        org.junit.Assert.assertFalse("Try again" in com.belbetor.features.bottomNavigation.slots.shownTexts(lobby.requireView())) // the error rows' retry stays hidden
    }

    /** Job 31's load error: failed game sections (CasinoStateObserver 1, GENERIC) hide the lobby's list under the status row, whose retry brings the list back. */
    @Test
    fun failedSectionsShowTheStatusRowWhoseRetryBringsTheListBack() {
        backend.state.failing.add("v1/slots/sections")
        val (_, lobby) = com.belbetor.openLink<CasinoFragment>("3102", "app://casinos", shown = true)
        await { lobby.binding.refreshLayout.takeIf { it.visibility == android.view.View.GONE } }
        assertEquals(android.view.View.VISIBLE, lobby.binding.statusView.root.visibility)
        backend.state.failing.clear()
        com.belbetor.features.bottomNavigation.slots.tapText(lobby.requireView(), "Try again")
        assertEquals(android.view.View.VISIBLE, lobby.binding.refreshLayout.visibility)
        await { (lobby.adapter.payload as List<*>).takeIf { it.any { it is CasinoSectionsItem } } }
    }
}
