package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job N: once the chat is set up (the login screen that logout reopens sets it up), the profile's chat row presents the chat screen. */
class ChatRowChatTest : com.belbetor.AppTest() {
    @After
    fun endChat() = ZohoSalesIQ.deInit(null)

    @Test
    fun theChatRowOpensTheChat() {
        val profile = openProfileWithChat()
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Chat")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ChatActivity::class.java.name, await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className != LoginActivity::class.java.name } }.component?.className)
    }
}
