/*
 * Runs LiveChatUtil.checkMultipleChatRestriction as a suspend block over a CoroutineScope and
 * returns its Boolean unchanged.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import com.zoho.livechat.android.utils.LiveChatUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Returns whether the multiple chat restriction currently applies.
 */
internal object ChatViewModelIsMultipleChatRestrictedAsync1Result1 : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = LiveChatUtil.checkMultipleChatRestriction()
}
