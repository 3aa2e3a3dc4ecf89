/*
 * Adapts a ZSIQEventCompletionListener into a Kotlin (Boolean) -> Unit function by passing the
 * received flag unchanged to onResult.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.zsiqcore.av.listeners.ZSIQEventCompletionListener

internal class AlertDialogMessageCallback(private val listener: ZSIQEventCompletionListener<Boolean>): (Boolean) -> Unit {
    override fun invoke(isValid: Boolean) {
        listener.onResult(isValid)
    }
}
