/*
 * A Boolean callback that ignores its argument, usable as a no-op completion.
 */
package com.zoho.livechat.android.modules.calls.domain

object ShowRecordingConsentOnComplete :
    (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

}
