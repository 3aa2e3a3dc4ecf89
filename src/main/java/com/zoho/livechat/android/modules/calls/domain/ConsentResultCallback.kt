/*
 * Wraps a coroutine continuation as a Boolean callback, so invoking it resumes the suspended
 * caller with that value.
 */
package com.zoho.livechat.android.modules.calls.domain

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConsentResultCallback(private val continuation: Continuation<Boolean>) :
    ((Boolean) -> Unit) {
    override fun invoke(result: Boolean) {
        continuation.resume(result)
    }

}
