package com.zoho.livechat.android.modules.messages.ui.viewmodels

/**
 * No-op callback used when a form message is added.
 */
internal object ChatViewModelAddFormMessage2 : () -> Unit {
    /**
     * Does nothing, so callers needing a callback can pass one without effect.
     */
    override fun invoke() {
    }
}
