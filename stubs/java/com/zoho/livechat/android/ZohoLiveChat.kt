// Stand-in: the chat SDK's older entry class, as the app's click and callback hubs call it: opening
// a conversation's chat screen (a), a help article (FAQ.a) and the help articles' result (FAQ.b). No
// chat screen stands behind it here; it keeps the conversations and articles the app opened. After a
// visitor's logout, clearDataForRegisterVisitor drops the visitor's conversations (and keeps the sign-in
// to re-initialise with). After init it gives the SDK's application manager.
package com.zoho.livechat.android

import android.app.Application
import android.content.Context
import com.zoho.livechat.android.listeners.InitListener
import com.zoho.livechat.android.modules.authentication.domain.entities.SalesIQAuth
import com.zoho.livechat.android.modules.authentication.ui.managers.AuthenticationManager
import com.zoho.salesiqembed.ZohoSalesIQ
import com.zoho.livechat.android.operation.SalesIQApplicationManager
import com.zoho.livechat.android.listeners.OpenArticleListener
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.livechat.android.provider.CursorUtility

object ZohoLiveChat {
    /** The SDK's application manager, once init has run (null before and after deInit). */
    @JvmStatic
    fun getApplicationManager(): SalesIQApplicationManager? =
        SalesIQApplicationManager.INSTANCE.takeIf { ZohoSalesIQ.application != null }
    /** The conversations the app asked to open, in order. */
    @JvmStatic
    val openedConversations = mutableListOf<SalesIQConversation>()

    /** What the app's ContextFactory (case 3) takes from the chat SDK: no caller tells what (nothing builds that case), so none. */
    @JvmStatic
    fun e(context: Context): Any? = null

    @JvmStatic
    fun a(context: Context, conversation: SalesIQConversation) {
        openedConversations.add(conversation)
    }

    /** Clears the signed-out visitor's conversations; with [reInitialise], [salesIQAuth] is the next sign-in. Then [onComplete] runs. */
    @JvmStatic
    fun clearDataForRegisterVisitor(
        application: Application?,
        reInitialise: Boolean,
        registerVisitor: Boolean,
        salesIQAuth: SalesIQAuth?,
        initListener: InitListener?,
        onComplete: () -> Unit
    ) {
        openedConversations.clear()
        ZohoSalesIQ.Chat.conversations.clear()
        if (reInitialise) AuthenticationManager.setSalesIQAuth(salesIQAuth)
        onComplete()
    }

    object FAQ {
        /** The help articles the app asked to open, by id, in order. */
        @JvmStatic
        val openedArticles = mutableListOf<String>()

        /** Opens the help article [articleId]; here it is only recorded. */
        @JvmStatic
        fun a(articleId: String) {
            openedArticles.add(articleId)
        }
        /** Tells the listener how opening an article ended: no error code means it opened. */
        @JvmStatic
        fun b(listener: OpenArticleListener, errorCode: Int?, message: String?) {
            if (errorCode == null) listener.onSuccess() else listener.onFailure(errorCode, message)
        }
    }

    object Notification {
        /** The unread messages over all the visitor's stored conversations. */
        @JvmStatic
        fun getBadgeCount(): Int = CursorUtility.findConversations { true }.sumOf { it.unreadCount }
    }
}
