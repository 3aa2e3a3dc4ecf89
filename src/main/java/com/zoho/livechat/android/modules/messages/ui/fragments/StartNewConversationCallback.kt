/*
 * Callback, invoked as a plain function, that decides how a new conversation starts once a form
 * message is current; with no current form message it does nothing.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.common.domain.entities.Form
import com.zoho.livechat.android.modules.common.ui.utils.CommonUtil
import com.zoho.livechat.android.modules.messages.domain.entities.Message

private class StartNewConversationCallback(
    private val fragment: ChatFragment,
    private val insertMessage: Boolean,
    private val question: Message?,
    private val chat: SalesIQChat
) : () -> Unit {
    override fun invoke() {
        if (fragment.chatViewModel.getCurrentFormMessage() != null) {
            val onlySingleDept = Form.Message.hasOnlySingleDepartment(fragment.chatViewModel.getCurrentFormMessage(), fragment.salesIQChat?.convID)
            // With a single department the form is skipped: the question is added first when
            // insertMessage is set, then startConversation runs.
            if (onlySingleDept) {
                if (insertMessage) {
                    fragment.chatViewModel.addMessageBlocking(question)
                }
                fragment.startConversation(chat)
                return
            }
            val channel = CommonUtil.getChannel()
            // Otherwise a conversation-type channel form asks the question in the chat, and any
            // other case, including a null channel, goes to handlePreChatForm with the chat's
            // triggered flag.
            if (channel?.formType == Form.Type.Conversation) {
                fragment.sendPreChatFormQuestion(question)
            } else {
                fragment.handlePreChatForm(chat.isTriggeredChat())
            }
        }
    }
}
