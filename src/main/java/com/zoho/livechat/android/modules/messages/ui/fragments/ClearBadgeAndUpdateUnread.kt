/*
 * Stores the current notification badge count in the caller's IntRef and, unless chat consent is
 * required, sets the open chat's unread count to zero.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.utils.LiveChatUtil
import kotlin.jvm.internal.Ref

internal suspend fun ChatFragment.clearBadgeAndUpdateUnread(badgeCount: Ref.IntRef) {
    badgeCount.element =
        ZohoLiveChat.Notification.getBadgeCount()
    if (!LiveChatUtil.requireChatGDPRConsent()) {
        chatViewModel.updateUnreadCount(
            salesIQChat!!.chid,
            0
        )
    }
}
