package com.belbetor.features.webViews.webViewActivity

import app.game.category.BrowserOptions
import app.webview.WebViewJsBridge
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.belbetor.awaitMain as await
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 39: a promotion page in the in-app browser asks, through its bridge, to launch a game; the game screen opens on it. */
class WebViewLaunchTest : com.belbetor.AppTest() {
    /** The page as the profile hub's promotion row opens it, and its bridge. */
    private fun openPage(): Pair<WebViewActivity, WebViewJsBridge> {
        val page = Robolectric.buildActivity(WebViewActivity::class.java,
            WebViewActivity.newIntent("http://localhost/promo", com.belbetor.openMain(), BrowserOptions.PROMOTIONS, true)).setup().get()
        assertEquals("http://localhost/promo", shadowOf(page.webView).lastLoadedUrl)
        return page to shadowOf(page.webView).getJavascriptInterface("AndroidInterface") as WebViewJsBridge
    }

    @Test
    fun pageLaunchesAGameAndDropsAMessageWithoutOne() {
        val (page, bridge) = openPage()
        bridge.handlePostMessage("""{"eventName":"launchGame","payload":{"id":3}}""")
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(shadowOf(page).nextStartedActivity)
        bridge.handlePostMessage("""{"eventName":"launchGame","payload":{"cmsId":3}}""")
        val game = await { shadowOf(page).nextStartedActivity }
        assertEquals(TorriLixActivity::class.java.name, game.component?.className)
        assertEquals(5003, game.getIntExtra("game_id", -1))
    }

    /** The page's "openSlotsPage" opens the main screen on its slots tab (the graph's stakeSlotFragment action). */
    @Test
    fun pageOpensTheMainScreensSlotsTab() {
        val (page, bridge) = openPage()
        bridge.handlePostMessage("""{"eventName":"openSlotsPage"}""")
        val main = Robolectric.buildActivity(BottomNavigationActivity::class.java, await { shadowOf(page).nextStartedActivity }).setup().get()
        assertEquals(R.id.navigation_slots, main.navController.currentDestination?.id)
    }
}
