/*
 * Opens the login screen, taps the free-to-play entry and waits for its game list. It then taps
 * the second game and checks the intent that the tap starts for WebViewActivity.
 */
package com.belbetor.features.authorization.freeToPlay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 12: logged out, "Play for fun" lists the stand-in's demo games (v1/ftp-games); a game opens in the in-app browser. */
class FreeToPlayAuthTest : com.belbetor.AppTest() {
    @Test
    fun aDemoGameOpensInTheBrowser() {
        val (login, host, auth) = com.belbetor.openLogin()
        auth.requireView().findViewById<View>(R.id.auth_free_to_play).performClick()
        // Polls until exactly one FreeToPlayFragment is attached and its list shows two rows, so
        // the tap below lands on a bound row.
        val games = await {
            host.childFragmentManager.fragments.filterIsInstance<FreeToPlayFragment>().singleOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.free_to_play_games)?.takeIf { it.childCount == 2 }
        }
        assertEquals(R.id.freeToPlayFragment, host.navController.currentDestination?.id)
        assertTrue("Demo Roulette" in com.belbetor.features.bottomNavigation.profile.HelpStart.texts(games.getChildAt(1)))
        games.getChildAt(1).performClick()
        val page = await { shadowOf(login).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The started intent carries the game's page address under url and its title under
        // free_to_play_game_name.
        assertEquals("https://www.velderio.example/demo/roulette", page.getStringExtra("url"))
        assertEquals("Demo Roulette", page.getStringExtra("free_to_play_game_name"))
    }
}
