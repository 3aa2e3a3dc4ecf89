package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.models.SalesIQChat

/**
 * Attempts to make offline request based on the salesIQ chat object
 */
internal suspend fun ChatFragment.makeOfflineRequestForChat(salesIQChat: SalesIQChat) {
    // The chat's chid is passed as the trigger id for the request.
    val triggerCid = salesIQChat.chid

    makeOfflineRequest(triggerCid)
}
