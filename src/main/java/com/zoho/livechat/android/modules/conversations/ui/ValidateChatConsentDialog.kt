/*
 * Shows the chat consent alert and suspends until the visitor taps accept or decline, then returns
 * true or false. Both listeners share one continuation, and the accept listener also stores
 * consent before resuming.
 */
package com.zoho.livechat.android.modules.conversations.ui

import android.content.Context
import android.text.SpannableString
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.salesiqembed.ktx.getColorAttribute
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * description.element is read once, when the dialog is built, so reassigning the reference
 * afterwards does not change the text already shown.
 */
internal suspend fun validateChatConsentDialog(
    context: Context,
    description: Ref.ObjectRef<SpannableString>
): Boolean = suspendCoroutine { continuation ->
    MobilistenAlertDialog.display(
        context,
        context.getString(R.string.livechat_gdpr_chatconsent_title),
        description.element,
        context.getString(R.string.siq_call_recording_consent_accept),
        ConsentAcceptListener(continuation),
        null,
        context.getString(R.string.siq_call_recording_consent_decline),
        ConsentDeclineListener(continuation),
        context.getColorAttribute(R.attr.siq_chillie_red)
    )
}
