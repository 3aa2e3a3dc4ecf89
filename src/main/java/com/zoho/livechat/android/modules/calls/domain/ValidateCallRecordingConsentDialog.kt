/*
 * Suspends the caller until the user answers a call recording consent dialog, returning true on
 * accept and false on decline. Acceptance is also stored in preferences before the coroutine
 * resumes.
 */
package com.zoho.livechat.android.modules.calls.domain

import androidx.appcompat.view.ContextThemeWrapper
import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.core.domain.entities.Channel
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences
import com.zoho.salesiqembed.ktx.getColorAttribute
import com.zoho.salesiqembed.ktx.isNotNullAndEmpty
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The channel's consent message is shown when it is non-empty; otherwise the bundled default is
 * used. Only the two button listeners resume the coroutine, and the dialog is displayed with
 * isCancelable set to false. The accept listener saves CallRecordingConsentAccepted as true before
 * returning.
 */
internal suspend fun validateCallRecordingConsentDialog(
    context: ContextThemeWrapper,
    channel: Channel
): Boolean = suspendCoroutine { continuation ->
    MobilistenAlertDialog.display(
        context,
        context.getString(R.string.siq_call_recording_consent_title),
        channel.recording?.callConsentMessage?.takeIf { it.isNotNullAndEmpty() } ?: context.getString(R.string.siq_call_recording_consent_message),
        context.getString(R.string.siq_call_recording_consent_accept),
        positiveListener = { _, _ ->
            SalesIQPreferences.putBoolean(PreferenceKey.CallRecordingConsentAccepted, true).apply()
            continuation.resume(true)
        },
        negativeButtonText = context.getString(R.string.siq_call_recording_consent_decline),
        color = context.getColorAttribute(R.attr.siq_chillie_red),
        negativeListener = { _, _ -> continuation.resume(false) },
        isCancelable = false,
    )
}
