package com.belbetor.features.webViews.webViewActivity

import app.game.category.BrowserOptions
import app.webview.WebViewJsBridge
import backend.BackendServer
import com.belbetor.awaitMain as await
import com.belbetor.LauncherActivity
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthFragment
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 39: a promotion page in the in-app browser asks, through its bridge, to launch a game; the game screen opens on it. */
@RunWith(RobolectricTestRunner::class)
class WebViewLaunchTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit().remove("is_first_launch").commit()
        backend.stop()
    }

    @Test
    fun pageLaunchesAGameAndDropsAMessageWithoutOne() {
        app.messaging.FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a.edit()
            .putBoolean("is_first_launch", false).commit()
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(launcher).nextStartedActivity }).setup().get()
        (ApiServiceLocator.defaultApiService().getSingularApiService() as GamesApi).login("demo", "Demo1234!").blockingFirst()
        login.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AuthFragment>().single().navigateToHome()
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(login).nextStartedActivity }).setup().get()
        // As the profile hub's promotion row opens its page
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.newIntent("http://localhost/promo", home, BrowserOptions.PROMOTIONS, true)).setup().get()
        assertEquals("http://localhost/promo", shadowOf(page.webView).lastLoadedUrl)
        val bridge = shadowOf(page.webView).getJavascriptInterface("AndroidInterface") as WebViewJsBridge
        bridge.handlePostMessage("""{"eventName":"launchGame","payload":{"id":3}}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(page).nextStartedActivity)
        bridge.handlePostMessage("""{"eventName":"launchGame","payload":{"cmsId":3}}""")
        val game = await { shadowOf(page).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, game.component?.className)
        assertEquals(5003, game.getIntExtra("game_id", -1))
    }
}
