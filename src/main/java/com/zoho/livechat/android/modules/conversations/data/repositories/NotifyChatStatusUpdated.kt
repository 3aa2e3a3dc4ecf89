/*
 * Refreshes the chat brand status, then sends an in-process app-status broadcast; neither happens
 * without a stored screen name.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent

internal suspend fun notifyChatStatusUpdated(
    conversationsRepository: ConversationsRepository
) {
    if (conversationsRepository.commonPreferencesLocalDataSource.getScreenName() == null) return
    conversationsRepository.brandRepository.syncStatus(listOf(BrandComponent.Chat))
    // Issued only after the syncStatus call returns, carrying the appstatus message extra.
    LocalBroadcastManager.getInstance(conversationsRepository.application).sendBroadcast(
        Intent("receivelivechat").apply {
            putExtra("message", "appstatus")
        }
    )
}
