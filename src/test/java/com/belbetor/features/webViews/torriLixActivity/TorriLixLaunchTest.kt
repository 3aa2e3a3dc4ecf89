package com.belbetor.features.webViews.torriLixActivity

import android.view.View
import app.gamesearch.GameSearchBottomSheet
import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.slots.tapText
import io.sentry.hints.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 37 (and job 38's switch): a game opened as the lobby's tap opens it loads the page that the games API's init gives for the user's service token. */
class TorriLixLaunchTest : com.belbetor.AppTest() {
    /** Signs in as demo, then opens the game as the slots lobby's tap builds its intent. */
    private fun openGame(gameId: Int, cmsId: String, categoryId: Int = 7): TorriLixActivity {
        val home = com.belbetor.openMain()
        val intent = AppUtils.createTorriLixIntent(gameId, home, "Lucky Sevens", cmsId, categoryId, "studio-b", null, "slot")
        return Robolectric.buildActivity(TorriLixActivity::class.java, intent).setup().get()
    }

    @Test
    fun gameLoadsItsLaunchPageAndCountsAsLastPlayed() {
        val game = openGame(5003, "3")
        val url = await { shadowOf(game.webView).lastLoadedUrl }
        assertTrue(url, url.contains("/games/5003?") && url.contains("token="))
        assertEquals(3, await { backend.state.lastPlayed(1001, "slot").firstOrNull() }.get("id").asInt)
    }

    @Test
    fun aGameTheGamesApiRefusesShowsTheErrorState() {
        val game = openGame(9999, "99")
        await { game.binding.stepBinding.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, game.binding.contentLayout.visibility)
        assertNull(shadowOf(game.webView).lastLoadedUrl)
    }

    /** A P2P page's "refreshPage" launches the game again: the service token and the games API's init, whose page loads anew. */
    @Test
    fun p2pPageRefreshReloadsTheGame() {
        val game = openGame(5003, "3", 27)
        await { shadowOf(game.webView).lastLoadedUrl }
        game.webView.loadUrl("about:blank")
        (shadowOf(game.webView).getJavascriptInterface("AndroidInterface") as app.observers.TorriLixJsBridge)
            .handlePostMessage("""{"action":"refreshPage"}""")
        val url = await { shadowOf(game.webView).lastLoadedUrl.takeIf { it.contains("/games/5003?") } }
        assertTrue(url, url.contains("token="))
    }

    /** Job 38: a P2P page (category 27 gets the bridge) that launches another game makes it the screen's current game. */
    @Test
    fun p2pPageSwitchesTheCurrentGame() {
        val game = openGame(5003, "3", 27)
        await { shadowOf(game.webView).lastLoadedUrl }
        (shadowOf(game.webView).getJavascriptInterface("AndroidInterface") as app.observers.TorriLixJsBridge)
            .handlePostMessage("""{"action":"launch-p2p","cmsId":"2"}""")
        await { game.takeIf { it.gameName == "Gold Rush" } }
        assertEquals(5002, game.gameId)
        assertEquals("2", game.cmsId)
    }

    /** Opens the game's search sheet from its header, as a tap there does, once it has shown the recent searches (which clear the query). */
    private fun openSearchSheet(game: TorriLixActivity): GameSearchBottomSheet {
        game.binding.rootLayout.performClick()
        val sheet = await { game.supportFragmentManager.findFragmentByTag("GameSearchBottomSheet") as? GameSearchBottomSheet }
        return await { sheet.takeIf { it.isResumed && it.viewModel.searchTrigger.value != null } }
    }

    /** Job 38: the game header's search sheet finds a typed game, and a picked one opens in the game's place. */
    @Test
    fun inGameSearchOpensAFoundGame() {
        val game = openGame(5003, "3")
        val sheet = openSearchSheet(game)
        sheet.searchView.setQuery("gold", false)
        tapText(sheet.binding.searchSlotList, "Gold Rush")
        assertEquals(5002, await { shadowOf(game).nextStartedActivity }.getIntExtra("game_id", -1))
        assertTrue(game.isFinishing)
    }

    /** Job 38's empty result: a name that matches no game shows the sheet's "no results" state. */
    @Test
    fun inGameSearchWithoutMatchesShowsNoResults() {
        val sheet = openSearchSheet(openGame(5003, "3"))
        sheet.searchView.setQuery("zzz", false)
        await { sheet.binding.emptyState.root.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(sheet.getString(com.belbetor.R.string.no_results), sheet.binding.emptyState.titleView.text.toString())
    }
}
