package com.belbetor.features.webViews.torriLixActivity

import android.view.View
import backend.BackendServer
import com.belbetor.awaitMain as await
import com.belbetor.LauncherActivity
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import io.sentry.hints.AppUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 37 (and job 38's switch): a game opened as the lobby's tap opens it loads the page that the games API's init gives for the user's service token. */
@RunWith(RobolectricTestRunner::class)
class TorriLixLaunchTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    /** Signs in as demo, then opens the game as the slots lobby's tap builds its intent. */
    private fun openGame(gameId: Int, cmsId: String, categoryId: Int = 7): TorriLixActivity {
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()
            .putBoolean("is_first_launch", false).commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).setup().get()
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

    /** Job 38: a P2P page (category 27 gets the bridge) that launches another game makes it the screen's current game. */
    @Test
    fun p2pPageSwitchesTheCurrentGame() {
        val game = openGame(5003, "3", 27)
        await { game.viewModel.sessionLiveData.value }
        (shadowOf(game.webView).getJavascriptInterface("AndroidInterface") as app.observers.TorriLixJsBridge)
            .handlePostMessage("""{"action":"launch-p2p","cmsId":"2"}""")
        await { game.takeIf { it.gameName == "Gold Rush" } }
        assertEquals(5002, game.gameId)
        assertEquals("2", game.cmsId)
    }
}
