package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Job 63: a user with player limits (the stand-in's v1/users/flags) gets the profile's player-limits row, which opens the limits page. */
class PlayerLimitsAccountTest : com.belbetor.AppTest() {
    @Test
    fun thePlayerLimitsRowOpensTheLimitsPage() {
        backend.state.account(1001)!!.addProperty("amountSuggestionLimits", true)
        // Home's start asks for the user's flags and stores the limits flag before the tab is shown
        val profile = HelpStart.openProfile { await<Boolean> { com.belbetor.prefs.a.getBoolean("user_limit_flag", false).takeIf { it } } }
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Player limits")
        val page = await { shadowOf(profile.requireActivity()).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name to true, page.component?.className to page.getStringExtra("url")!!.endsWith("/mobile/en"))
    }
}
