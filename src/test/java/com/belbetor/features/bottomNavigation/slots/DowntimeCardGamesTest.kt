package com.belbetor.features.bottomNavigation.slots

import android.view.View
import android.widget.TextView
import com.belbetor.awaitMain as await
import com.belbetor.R
import java.time.Duration
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * A game under downtime (the stand-in's Pharaoh Reels): its card in the lobby's New section and, once its provider
 * is picked, in the list mode shows the countdown to its end date instead of the clock icon.
 */
@Config(qualifiers = "w411dp-h2400dp")
class DowntimeCardGamesTest : com.belbetor.AppTest() {
    @Test
    fun aGameUnderDowntimeShowsItsCountdownInTheSectionAndTheList() {
        val lobby = openSlotsLobby()
        val days = Duration.between(LocalDateTime.now(), LocalDateTime.of(2099, 1, 1, 0, 0)).toDays().toString()
        assertEquals(listOf(days, "d"), dayUnit(lobby, inList = false))
        tapText(lobby.recyclerView, "Studio B")
        assertEquals(listOf(days, "d"), dayUnit(lobby, inList = true))
    }
}

/** The shown countdown's day unit (its value and its letter) on the game's card in a section or in the list mode. */
private fun dayUnit(lobby: SlotsFragment, inList: Boolean): List<String> {
    val name = await {
        views(lobby.recyclerView).firstOrNull { it is TextView && it.text == "Pharaoh Reels" && it.isShown &&
            (lobby.recyclerView.findContainingViewHolder(it) is app.slots.SlotViewHolder) == inList }
    }
    val card = name.parent as View
    assertTrue(card.findViewById<View>(R.id.downtime_countdown).isShown)
    val day = card.findViewById<View>(R.id.downtime_days)
    return listOf(R.id.time_unit_value, R.id.time_unit_label).map { day.findViewById<TextView>(it).text.toString() }
}
