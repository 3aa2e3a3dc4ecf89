package com.belbetor.features.bottomNavigation.profile.profileInit

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import chatserver.ChatServer
import com.belbetor.awaitMain as await
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.profile.HelpStart
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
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
    private val chat = ChatServer().start()

    @After
    fun endChat() {
        ZohoSalesIQ.deInit(null)
        chat.stop()
    }

    @Test
    fun theChatRowOpensTheChat() {
        val profile = openProfileWithChat()
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Chat")
        val app = RuntimeEnvironment.getApplication()
        assertEquals(ChatActivity::class.java.name, await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className != LoginActivity::class.java.name } }.component?.className)
    }

    /** On the chat screen that the chat row opens, the visitor's first message starts the chat at the chat server as its question, and the screen's list shows it. */
    @Test
    fun aSentMessageStartsTheChatAndIsListed() {
        val profile = openProfileWithChat()
        await { CommonUtil.channel } // the channel that the SDK's init asks the chat server for, in the background
        HelpStart.tapRow(profile.binding.profilePageTitleRecycler, "Chat")
        val app = RuntimeEnvironment.getApplication()
        val intent = await { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == ChatActivity::class.java.name } }
        val screen = Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get().window.decorView
        await { views(screen).filterIsInstance<EditText>().singleOrNull() }.setText("Where is my deposit?")
        views(screen).filterIsInstance<Button>().single { it.text == "Send" }.performClick()
        assertEquals(ZohoSalesIQ.avuid to "Where is my deposit?", await { chat.conversations.values.singleOrNull() })
        await { views(screen).filterIsInstance<RecyclerView>().single().takeIf { "Where is my deposit?" in HelpStart.texts(it) } }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())
}
