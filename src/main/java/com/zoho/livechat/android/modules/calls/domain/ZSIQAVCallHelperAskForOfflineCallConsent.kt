/*
 * Turns the offline-call consent alert dialog into a suspending call that returns the user's
 * yes-or-no answer.
 */
package com.zoho.livechat.android.modules.calls.domain

import androidx.appcompat.view.ContextThemeWrapper

import com.zoho.livechat.android.R
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Shows the offline call consent dialog and suspends until the user responds.
 * Resumes with true on positive click, false on negative click or dismiss.
 */
private suspend fun ContextThemeWrapper.askForOfflineCallConsent(): Boolean =
    suspendCoroutine { cont ->
        var resumed = false

        // All three dialog callbacks go through this guard because a continuation may be resumed
        // only once. If more than one callback fires, such as a button click followed by a
        // dismiss, only the first result is delivered.
        fun resumeConsent(result: Boolean) {
            if (!resumed) {
                resumed = true
                cont.resume(result)
            }
        }

        // Closing the dialog without pressing a button counts as a refusal. The unnamed null
        // argument is passed by position between the positive click handler and the negative
        // button label.
        MobilistenAlertDialog.display(
            context = this,
            title =
                getString(R.string.siq_pre_chat_call_operators_unavailable_title),
            message = getString(
                R.string.siq_pre_chat_call_operators_unavailable_description
            ),
            positiveButton = getString(
                R.string.siq_call_operators_unavailable_positive_button
            ),
            positiveOnClick = { _, _ -> resumeConsent(true) },
            null,
            negativeButton = getString(
                R.string.siq_call_operators_unavailable_negative_button
            ),
            negativeOnClick = { _, _ -> resumeConsent(false) },
            onDismiss = { resumeConsent(false) }
        )
    }
