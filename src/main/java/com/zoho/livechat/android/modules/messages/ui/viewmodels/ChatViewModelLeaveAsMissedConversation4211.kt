/*
 * Predicate that is true only when the conversation origin equals "department"; null or any other
 * value gives false.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

/**
 * Matches the "department" key.
 */
internal object ChatViewModelLeaveAsMissedConversation4211 : (String?) -> Boolean {
    override fun invoke(conversationOrigin: String?): Boolean {
        return conversationOrigin == "department"
    }
}
