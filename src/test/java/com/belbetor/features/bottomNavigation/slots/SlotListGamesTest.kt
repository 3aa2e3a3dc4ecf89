package com.belbetor.features.bottomNavigation.slots

import api.model.game.SlotListItem
import backend.BackendServer
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** The slots lobby's list mode: a picked provider lists its slots (v1/casino/section) under its name, and a card opens its game. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class SlotListGamesTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

    @Test
    fun aPickedProviderListsItsSlotsAndACardOpensItsGame() {
        val lobby = openSlotsLobby()
        tapText(lobby.recyclerView, "Studio A")
        val listed = await { lobby.adapter.items.filterIsInstance<SlotListItem>().map { it.slotListItem.name }.ifEmpty { null } }
        assertEquals(listOf("Fruit Spin", "Gold Rush"), listed)
        val name = await { views(lobby.recyclerView).firstOrNull { it is android.widget.TextView && it.text == "Fruit Spin" && it.isShown } }
        (lobby.recyclerView.findContainingViewHolder(name) as app.slots.SlotViewHolder).binding.thumbnail.performClick()
        val game = await { shadowOf(lobby.requireActivity()).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, game.component?.className)
        assertEquals(5001, game.getIntExtra("game_id", -1))
    }
}
