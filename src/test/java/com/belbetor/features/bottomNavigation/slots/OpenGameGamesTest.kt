package com.belbetor.features.bottomNavigation.slots

import android.view.View
import android.widget.TextView
import api.model.game.SlotListItem
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.home.HomeStart
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Job 28's entries: a game tapped in the slots lobby or on the home carousel opens in TorriLixActivity; in the lobby's
 * list mode a picked provider lists its slots (v1/casino/section) under its name, and a card opens its game.
 */
@Config(qualifiers = "w411dp-h2400dp")
class OpenGameGamesTest : com.belbetor.AppTest() {
    @Test
    fun aLobbyCardOpensItsGame() {
        val lobby = openSlotsLobby()
        tapText(lobby.recyclerView, "Gold Rush")
        val game = await { shadowOf(lobby.requireActivity()).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, game.component?.className)
        assertEquals(5002, game.getIntExtra("game_id", -1))
    }

    @Test
    fun aHomeCarouselGameOpensIt() {
        val (main, home) = HomeStart.open()
        tapText(main.window.decorView, "Lucky Sevens")
        val game = await { shadowOf(main).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, game.component?.className)
        assertEquals(5003, game.getIntExtra("game_id", -1))
    }

    @Test
    fun aPickedProviderListsItsSlotsAndACardOpensItsGame() {
        val lobby = openSlotsLobby()
        tapText(lobby.recyclerView, "Studio A")
        val listed = await { lobby.adapter.items.filterIsInstance<SlotListItem>().map { it.slotListItem.name }.ifEmpty { null } }
        assertEquals(listOf("Fruit Spin", "Gold Rush"), listed)
        val name = await { views(lobby.recyclerView).firstOrNull { it is TextView && it.text == "Fruit Spin" && it.isShown } }
        (lobby.recyclerView.findContainingViewHolder(name) as app.slots.SlotViewHolder).binding.thumbnail.performClick()
        val game = await { shadowOf(lobby.requireActivity()).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, game.component?.className)
        assertEquals(5001, game.getIntExtra("game_id", -1))
    }
}

/** Clicks the view that shows [text] under [root], or the nearest ancestor of it that takes clicks, once it shows. */
fun tapText(root: View, text: String) {
    val shown = await { views(root).firstOrNull { it is TextView && it.text == text && it.isShown } }
    generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
