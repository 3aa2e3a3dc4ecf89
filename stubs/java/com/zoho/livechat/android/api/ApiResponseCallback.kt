// Stand-in for the chat SDK core's REST request callback (the vendor's SDK can't be had here): told of
// a request's success (with or without its answer), its error and its end; each step does nothing
// unless overridden, and a success with an answer is also a plain success.
package com.zoho.livechat.android.api

interface ApiResponseCallback<T> {
    fun onSuccess() {}

    fun onSuccess(data: T?) {
        onSuccess()
    }

    fun onError(chatId: String?, errorCode: Int, errorMessage: String?) {}

    fun onComplete() {}
}
