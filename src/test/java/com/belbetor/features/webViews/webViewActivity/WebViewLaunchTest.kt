package com.belbetor.features.webViews.webViewActivity

import app.game.category.BrowserOptions
import app.webview.WebViewJsBridge
import com.belbetor.awaitMain as await
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 39: a promotion page in the in-app browser asks, through its bridge, to launch a game; the game screen opens on it. */
class WebViewLaunchTest : com.belbetor.AppTest() {
    @Test
    fun pageLaunchesAGameAndDropsAMessageWithoutOne() {
        val home = com.belbetor.openMain()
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
