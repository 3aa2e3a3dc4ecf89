/*
 * Turns a failed chat transfer request into a short toast for the user. Success and completion do
 * nothing, so the user sees feedback only when onError is called.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.widget.Toast
import androidx.lifecycle.lifecycleScope

import com.zoho.livechat.android.R
import com.zoho.livechat.android.api.ApiResponseCallback
import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.utils.MobilistenUtil

import kotlinx.coroutines.launch

internal class ChatFragmentChatTransferCallback(
    private val fragment: ChatFragment,
) : ApiResponseCallback<Unit> {

    override fun onSuccess() {}

    override fun onError(
        chatId: String?,
        errorCode: Int,
        errorMessage: String?,
    ) {
        // The toast is built inside the fragment's lifecycle scope, so the coroutine is cancelled
        // once that lifecycle is destroyed.
        fragment.lifecycleScope.launch {
            val message =
                when (errorCode) {
                    // Only two known error codes get their own text. Every other code, and any
                    // code the server adds later, falls through to the general failure string.
                    SalesIQConstants.Error.Codes.NO_ONLINE_USER_IN_DEPARTMENT.code -> {
                        fragment.getString(R.string.mobilisten_error_chat_transfer_no_online_user_failure)
                    }

                    SalesIQConstants.Error.Codes.CHAT_TRANSFER_ALREADY_IN_PROGRESS.code -> {
                        fragment.getString(R.string.mobilisten_error_chat_transfer_already_in_progress_failure)
                    }

                    else -> {
                        fragment.getString(R.string.mobilisten_general_failure_error)
                    }
                }
            // The message is a resolved string rather than a resource id.
            MobilistenUtil.showToast(message, Toast.LENGTH_SHORT)
        }
    }

    override fun onComplete() {}
}
