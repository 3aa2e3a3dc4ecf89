/*
 * Checks that the profile's account-parameters row starts a web page activity, then builds that
 * activity from the captured intent and reads its browser options and the first address its web
 * view loaded.
 */
package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 64: the profile's account-parameters row opens the site in an incognito page. */
class IncognitoHelpTest : com.belbetor.AppTest() {
    @Test
    fun accountParametersRowOpensTheSiteIncognito() {
        val profile = HelpStart.openProfile()
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Account parameters")
        // The takeIf-free await still waits until the activity has recorded a started intent,
        // since the tap's work may run after it returns.
        val intent = await { shadowOf(profile.requireActivity()).nextStartedActivity }
        // Setting the page up from the captured intent makes its options and load come from what
        // the row put in that intent.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertEquals(app.game.category.BrowserOptions.INCOGNITO, page.options)
        assertEquals("https://www.velderio.example/en", shadowOf(page.webView).lastLoadedUrl)
    }
}
