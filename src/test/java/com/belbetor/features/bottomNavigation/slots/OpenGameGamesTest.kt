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

    /** Job 36: during the account's access limit (WS:getAccountAccessLimit's LimitType) a lobby card gets the limit's alert, not the game. */
    @Test
    fun anAccessLimitBlocksALobbyGame() {
        backend.state.account("demo")!!.apply { addProperty("accessLimit", 16); addProperty("restrictedUntil", "2027-01-31") }
        val lobby = openSlotsLobby()
        await { lobby.slotListState.takeIf { it != 0 } }
        tapText(lobby.recyclerView, "Gold Rush")
        val alert = await { (lobby.parentFragmentManager.findFragmentByTag("HOME_FRAGMENT_DIALOG_ALERT_ALERT") as? app.alertdialog.AlertDialogFragment)?.takeIf { it.view != null } }
        // The limit's title, and its text with the end date that the restriction answer fills in (not the general error and a bare date)
        assertEquals("Access limited", alert.requireView().findViewById<TextView>(com.belbetor.R.id.alert_title).text.toString())
        await { alert.requireView().findViewById<TextView>(com.belbetor.R.id.alert_description).text.toString()
            .takeIf { it == "Games, deposits and withdrawals are closed during your access limit, until 2027-01-31." } }
        assertEquals(null, shadowOf(lobby.requireActivity()).nextStartedActivity)
    }

    @Test
    fun aHomeCarouselGameOpensIt() {
        val (main, home) = HomeStart.open()
        tapText(main.window.decorView, "Lucky Sevens")
        val game = await { shadowOf(main).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, game.component?.className)
        assertEquals(5003, game.getIntExtra("game_id", -1))
    }

    /** On home, a game under downtime (the stand-in's Pharaoh Reels) gets the downtime alert with its end, not the game (HomeObserver 10). */
    @Test
    fun aHomeGameUnderDowntimeGetsItsAlert() {
        val (main, home) = HomeStart.open()
        val games = await { home.viewModel.homeItems.filterIsInstance<app.home.model.RecommendedGamesListItem>().firstOrNull()?.recommendedGamesList?.ifEmpty { null } }
        val reels = app.home.asSlots(games).first { it.name == "Pharaoh Reels" }
        (home.adapter.extra as listeners.Function8Handler)(app.home.model.RecommendedGamesListItem(arrayListOf()), null, reels, null, null, null, null, null)
        val alert = await { (home.parentFragmentManager.findFragmentByTag("HOME_FRAGMENT_ALERT_DIALOG") as? app.alertdialog.AlertDialogFragment)?.takeIf { it.view != null } }
        val description = alert.requireView().findViewById<TextView>(com.belbetor.R.id.alert_description).text.toString()
        assertEquals(false, description == alert.getString(com.belbetor.R.string.slot_maintenance))
        assertEquals(null, shadowOf(main).nextStartedActivity)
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
