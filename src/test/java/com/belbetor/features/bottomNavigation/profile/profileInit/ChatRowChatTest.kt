package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import android.os.Looper
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job N: once the chat is set up (the login screen that logout reopens sets it up), the profile's chat row presents the chat screen. */
class ChatRowChatTest : com.belbetor.AppTest() {
    @After
    fun endChat() = ZohoSalesIQ.deInit(null)

    @Test
    fun theChatRowOpensTheChat() {
        val first = HelpStart.openProfile()
        // Taps within five seconds of the clock's start count as repeats
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6))
        first.binding.logOutLayout.logOut.performClick()
        Robolectric.buildActivity(LoginActivity::class.java, await { shadowOf(first.requireActivity()).nextStartedActivity }).setup()
        val profile = HelpStart.openProfile()
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Chat")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ChatActivity::class.java.name, await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className != LoginActivity::class.java.name } }.component?.className)
    }
}
