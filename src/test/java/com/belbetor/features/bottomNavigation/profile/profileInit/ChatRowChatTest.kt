package com.belbetor.features.bottomNavigation.profile.profileInit

import com.belbetor.awaitMain as await
import backend.BackendServer
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.zoho.commons.InitConfig
import com.zoho.livechat.android.ui.activities.ChatActivity
import com.zoho.salesiqembed.ZohoSalesIQ
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job N: the profile's chat row presents the live chat (the chat SDK's chat screen). */
@RunWith(RobolectricTestRunner::class)
class ChatRowChatTest {
    private val backend = BackendServer().start()

    @After
    fun tearDown() {
        com.belbetor.settleMain()
        HelpStart.clear()
        ZohoSalesIQ.deInit(null)
        backend.stop()
    }

    @Test
    fun theChatRowOpensTheChat() {
        val app = RuntimeEnvironment.getApplication()
        val profile = HelpStart.openProfile()
        // The chat as LoginActivity starts it when a screen of the app reopens login (LoginActivityChatTest)
        ZohoSalesIQ.init(app, "YOUR_ZOHO_APP_KEY", "YOUR_ZOHO_ACCESS_KEY", InitConfig(), null)
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Chat")
        assertEquals(ChatActivity::class.java.name, await { shadowOf(app).nextStartedActivity }.component?.className)
    }
}
