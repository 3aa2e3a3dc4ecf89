/*
 * Starts a call for a chat. The call helper prepares the call, and on success the listener it
 * returns goes to the view model's initiate-call use case. A no-internet failure instead shows the
 * localized no-internet text through the helper.
 */
package com.zoho.livechat.android.modules.messages.ui.viewmodels

import android.content.Context
import com.zoho.livechat.android.R
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.calls.domain.ZSIQAVCallHelper
import com.zoho.livechat.android.modules.common.ui.result.entities.SalesIQError
import com.zoho.zsiqcore.av.listeners.ZSIQAVStartCallListener
import kotlinx.coroutines.CoroutineScope

/**
 * Nested coroutine task for starting calls
 */
private class StartCallTask(private val chat: SalesIQChat, private val context: Context, private val viewModel: ChatViewModel) {
    suspend operator fun CoroutineScope.invoke() {

        // Chats without a visitor id are skipped, which is what lets the later visitorid!! hold.
        if (chat.visitorid == null) return

        val result = ZSIQAVCallHelper.initiateCallWithSalesIQRtcpSDK(context, chat, false)

        if (result.isSuccess) {
            viewModel.initiateCallUseCase.invoke(chat.visitorid!!, chat.attenderName, result.data as ZSIQAVStartCallListener)
        }

        // Other failure kinds are not reported here.
        if (!result.isSuccess && (result.error as SalesIQError) == SalesIQError.NoInternet) {
            ZSIQAVCallHelper.updateInfoMessage(viewModel.application.getString(R.string.livechat_common_nointernet))
        }
    }
}
