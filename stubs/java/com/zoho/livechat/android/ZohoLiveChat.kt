// Stand-in: the chat SDK's older entry class, as the app's click and callback hubs call it: opening
// a conversation's chat screen (a), a help article (FAQ.a) and the help articles' result (FAQ.b). No
// chat screen stands behind it here; it keeps the conversations and articles the app opened.
package com.zoho.livechat.android

import android.content.Context
import com.zoho.livechat.android.listeners.OpenArticleListener
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation

object ZohoLiveChat {
    /** The conversations the app asked to open, in order. */
    @JvmStatic
    val openedConversations = mutableListOf<SalesIQConversation>()

    @JvmStatic
    fun a(context: Context, conversation: SalesIQConversation) {
        openedConversations.add(conversation)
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
}
