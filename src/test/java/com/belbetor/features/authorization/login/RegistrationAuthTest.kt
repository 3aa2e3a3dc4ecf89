/*
 * Drives the login screen's register link under Robolectric. The click's started intent is
 * captured, then a WebViewActivity is built from that same intent so the address it loads can be
 * checked.
 */
package com.belbetor.features.authorization.login

import android.view.View
import com.belbetor.R
import com.belbetor.awaitMain as await
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 8: the login screen's "Register" opens the in-app browser on the web sign-up page for the app's language. */
class RegistrationAuthTest : com.belbetor.AppTest() {
    @Test
    fun registerOpensTheSignUpPageInTheBrowser() {
        val (login, _, auth) = com.belbetor.openLogin()
        auth.requireView().findViewById<View>(R.id.auth_register).performClick()
        // The click starts the browser through the login activity, so the intent is read from that
        // activity's shadow.
        val page = await { shadowOf(login).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // Building the browser from the captured intent is what carries the page's address into
        // it. setup() takes it through create, start and resume so it loads.
        val browser = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        // lastLoadedUrl is only the last load the shadow WebView recorded.
        assertEquals("https://www.velderio.example/en/SignupVerif?isWebView=true&device=mobile&app=android",
            shadowOf(browser.webView).lastLoadedUrl)
    }
}
