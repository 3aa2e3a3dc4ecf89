/*
 * Passes each collected message list to the update handler; a null emission is ignored.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal suspend fun ChatFragment.onMessagesCollected(messages: List<Message>?) {
    messages?.run { collectDataFromViewModelOnMessageUpdate(this) }
}
