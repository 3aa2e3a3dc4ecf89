/*
 * Looks up a chat by any of its identifiers by handing the id to LiveChatUtil.getChatWithAnyId and
 * returning its nullable result unchanged.
 */
package com.zoho.livechat.android.modules.conversations.ui

import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.utils.LiveChatUtil

internal suspend fun lookupChatByCustomId(customChatId: String): SalesIQChat? {
    return LiveChatUtil.getChatWithAnyId(customChatId)
}
