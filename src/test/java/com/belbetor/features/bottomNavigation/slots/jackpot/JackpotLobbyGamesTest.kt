/*
 * Opens the signed-in slots lobby, lets the main looper's clock run, and checks that the jackpot
 * row's first value ends at the backend's jackpot, written in the comma format of
 * JackpotViewModel.formatNumber.
 */
package com.belbetor.features.bottomNavigation.slots.jackpot

import android.os.Looper
import android.widget.TextView
import com.belbetor.R
import com.belbetor.features.bottomNavigation.slots.openSlotsLobby
import com.belbetor.features.bottomNavigation.slots.views
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 26: the slots lobby's jackpot row counts the backend's jackpot up from its previous value to its current one. */
@Config(qualifiers = "w411dp-h2400dp")
class JackpotLobbyGamesTest : com.belbetor.AppTest() {
    @Test
    fun lobbyTickerClimbsToTheJackpot() {
        val lobby = openSlotsLobby().recyclerView
        // Searches from the root view on each call, so it reads the row's current text; first
        // throws if no jackpot value view is attached.
        fun grand() = views(lobby.rootView).filterIsInstance<TextView>().first { it.id == R.id.jackpot_state_value_first }.text.toString()
        println("JACKPOT start=${grand()}")
        // 80 seconds is past the 70 after which the ticker test sees its counter at its target.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(80))
        assertEquals("22,345,00", grand())
    }
}
