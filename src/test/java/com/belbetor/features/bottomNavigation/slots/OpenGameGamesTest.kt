package com.belbetor.features.bottomNavigation.slots

import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.home.HomeStart
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** Job 28's entries: a game tapped in the slots lobby or on the home carousel opens in TorriLixActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class OpenGameGamesTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        backend.stop()
    }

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
}

/** Clicks the view that shows [text] under [root], or the nearest ancestor of it that takes clicks, once it shows. */
fun tapText(root: View, text: String) {
    val shown = await { views(root).firstOrNull { it is TextView && it.text == text && it.isShown } }
    generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
}
