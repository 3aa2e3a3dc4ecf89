/*
 * Turns a callback-style close-chat request into a suspended coroutine: each event is forwarded to
 * the wrapped closeChatCallback, and onComplete also resumes the continuation.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.api.ApiResponseCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class CloseChatResponseCallback(private val continuation: Continuation<Unit>, private val closeChatCallback: ApiResponseCallback<String>): ApiResponseCallback<String> {

    override fun onSuccess(data: String?) {
        super.onSuccess(data)
        closeChatCallback.onSuccess()
    }

    override fun onComplete() {
        continuation.resume(Unit)
        closeChatCallback.onComplete()
    }

    /**
     * onError does not resume the continuation, so the suspended caller waits until onComplete
     * arrives.
     */
    override fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {
        closeChatCallback.onError(chatId, errorCode, errorMessage)
    }
}
