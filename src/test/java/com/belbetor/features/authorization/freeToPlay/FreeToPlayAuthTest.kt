package com.belbetor.features.authorization.freeToPlay

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.LauncherActivity
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 12: logged out, "Play for fun" lists the stand-in's demo games (v1/ftp-games); a game opens in the in-app browser. */
@RunWith(RobolectricTestRunner::class)
class FreeToPlayAuthTest {
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication())
    private val backend = BackendServer().start()

    @After
    fun forget() { com.belbetor.settleMain(); prefs.a.edit().clear().commit(); backend.stop() }

    @Test
    fun aDemoGameOpensInTheBrowser() {
        prefs.b("is_first_launch", false)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).create().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        val host = login.supportFragmentManager.findFragmentById(R.id.loginBaseLayoutNavHost) as NavHostFragment
        val auth = host.childFragmentManager.primaryNavigationFragment as AuthFragment

        auth.requireView().findViewById<View>(R.id.auth_free_to_play).performClick()
        val games = await {
            host.childFragmentManager.fragments.filterIsInstance<FreeToPlayFragment>().singleOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.free_to_play_games)?.takeIf { it.childCount == 2 }
        }
        assertEquals(R.id.freeToPlayFragment, host.navController.currentDestination?.id)
        games.getChildAt(1).performClick()
        val page = await { shadowOf(login).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://www.velderio.example/demo/roulette", page.getStringExtra("url"))
        assertEquals("Demo Roulette", page.getStringExtra("free_to_play_game_name"))
    }
}
