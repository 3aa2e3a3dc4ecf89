package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import app.messaging.FirebaseMessagingHolder
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.openProfileTab
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.tapProfileRow
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 63: a user with player limits (the stand-in's v1/users/flags) gets the profile's player-limits row, which opens the limits page. */
@RunWith(RobolectricTestRunner::class)
class PlayerLimitsAccountTest {
    private val backend = BackendServer().start()
    private val prefs = FirebaseMessagingHolder.preferenceStorage(RuntimeEnvironment.getApplication()).a

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        prefs.edit().remove("is_first_launch").remove("user_limit_flag").commit()
        backend.stop()
    }

    @Test
    fun thePlayerLimitsRowOpensTheLimitsPage() {
        backend.state.account(1001)!!.addProperty("amountSuggestionLimits", true)
        // Home's start asks for the user's flags and stores the limits flag before the tab is shown
        val profile = openProfileTab { await<Boolean> { prefs.getBoolean("user_limit_flag", false).takeIf { it } } }
        tapProfileRow(profile, "Player limits")
        val page = await { shadowOf(profile.requireActivity()).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name to true, page.component?.className to page.getStringExtra("url")!!.endsWith("/mobile/en"))
    }
}
