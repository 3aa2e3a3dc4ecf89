// Stand-in for the chat SDK core's call event handler (the core is not in the first commit), the class
// whose steps R8 split into this package's files: the conversation stores and the messages repository they use and the chat window's
// broadcast (a "receivelivechat" message with the chat and conversation ids).
package com.zoho.livechat.android.modules.calls.data.remote.wms

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.modules.conversations.data.local.ConversationsLocalDataSource
import com.zoho.livechat.android.modules.conversations.data.remote.ConversationsRemoteDataSource
import com.zoho.livechat.android.modules.messages.data.repository.MessagesRepository
import com.zoho.livechat.android.provider.MobilistenInitProvider

internal class CallsEventHandler {
    val conversationsLocalDataSource: ConversationsLocalDataSource get() = ConversationsLocalDataSource.getInstance()
    val conversationsRemoteDataSource: ConversationsRemoteDataSource get() = ConversationsRemoteDataSource.getInstance()
    val messagesRepository: MessagesRepository get() = MessagesRepository.getInstance(checkNotNull(MobilistenInitProvider.application()))

    fun sendBroadcast(chatId: String?, conversationId: String?, message: String) {
        val application = MobilistenInitProvider.application() ?: return
        LocalBroadcastManager.getInstance(application).sendBroadcast(
            Intent("receivelivechat").putExtra("message", message).putExtra("chid", chatId).putExtra("convID", conversationId)
        )
    }
}
