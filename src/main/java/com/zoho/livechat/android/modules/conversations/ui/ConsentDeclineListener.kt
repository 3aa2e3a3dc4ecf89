/*
 * Handles the consent dialog's decline button by resuming the waiting coroutine with false,
 * without writing anything to preferences.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.content.DialogInterface
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ConsentDeclineListener(
    private val continuation: Continuation<Boolean>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        continuation.resume(false)
    }
}
