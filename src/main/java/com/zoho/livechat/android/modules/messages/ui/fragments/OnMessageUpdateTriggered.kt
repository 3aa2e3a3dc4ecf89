/*
 * Reloads the triggered chat for the conversation currently shown.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal suspend fun ChatFragment.onMessageUpdateTriggered() {
    onTriggeredChatReceived(currentConversationId)
}
