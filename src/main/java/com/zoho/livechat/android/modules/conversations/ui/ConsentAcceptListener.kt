/*
 * Handles the consent dialog's accept button by saving the consent flag in device preferences and
 * then resuming the waiting coroutine with true.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.content.DialogInterface
import android.content.SharedPreferences
import com.zoho.livechat.android.config.DeviceConfig
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConsentAcceptListener(
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // If preferences are null, the write is skipped, but the caller still resumes with true.
        DeviceConfig.getPreferences()?.edit()?.putBoolean("chat_gdpr_consent", true)?.commit()
        continuation.resume(true)
    }
}
