/*
 * Re-renders the view model's current messages, if there are any, then requests a server read
 * update.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal suspend fun ChatFragment.onMessageSyncCollected() {
    chatViewModel.messagesStateFlow.value?.let {
        collectDataFromViewModelOnMessageUpdate(it)
    }
    readMessageInServerIfPossible()
}
