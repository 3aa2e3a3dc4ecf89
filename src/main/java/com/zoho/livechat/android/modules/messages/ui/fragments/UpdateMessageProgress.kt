package com.zoho.livechat.android.modules.messages.ui.fragments

import androidx.recyclerview.widget.RecyclerView

import com.zoho.livechat.android.modules.messages.domain.entities.MessageProgress
import com.zoho.livechat.android.modules.messages.ui.MessagesAdapter

/**
 * Updates the progress of each message in the provided list.
 *
 * @param list The list of [MessageProgress] objects to update.
 */
internal suspend fun ChatFragment.updateMessageProgress(list: List<MessageProgress>) {
    list.forEach { messageProgress ->
        val position: Int = messagesAdapter?.getPosition(messageProgress.messageId) ?: RecyclerView.NO_POSITION
        // Messages missing from the adapter, or a null adapter, are skipped silently.
        if (position != RecyclerView.NO_POSITION) {
            // The payload lets the adapter rebind only progress; its order is type, id, progress.
            messagesAdapter?.notifyItemChanged(
                position,
                listOf(MessagesAdapter.Payload.Progress, messageProgress.messageId, messageProgress.progress)
            )
        }
    }
}
