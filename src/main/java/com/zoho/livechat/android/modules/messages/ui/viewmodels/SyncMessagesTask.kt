/*
 * Adds or syncs a batch of messages, optionally playing a typing indicator for each one in turn.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Nested coroutine task for syncing messages.
 */
private class SyncMessagesTask(private val typingDelayInSeconds: Long?, private val viewModel: ChatViewModel, private val messages: List<Message>) {
    suspend operator fun CoroutineScope.invoke() {
        // With a default delay given, all messages are added at once. Each one is then marked as
        // typing, held for its delay and unmarked, one after another, so the task suspends for the
        // sum of all delays.
        if (typingDelayInSeconds != null) {
            viewModel.addMessages.invoke(messages, true)

            for(index in messages.indices) {
                val message = messages[index]

                viewModel.updateMessageTypingStatus.invoke(message.chatId, message.id, true)

                // A message's own typingDelay overrides the task default, both in seconds. For
                // example, 2 becomes 2000 ms.
                var typingDelayMS = (message.meta?.typingDelay ?: typingDelayInSeconds) * 1000

                delay(typingDelayMS)

                viewModel.updateMessageTypingStatus.invoke(message.chatId, message.id)
            }
        } else {
            // Without a default delay, each message is synced individually in list order.
            for (message in messages) {
                viewModel.syncMessage.invoke(message)
            }
        }
    }
}
