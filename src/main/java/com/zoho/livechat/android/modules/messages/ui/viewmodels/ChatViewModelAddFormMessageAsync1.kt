package com.zoho.livechat.android.modules.messages.ui.viewmodels

/**
 * No-op callback used when a form message is added asynchronously.
 */
internal object ChatViewModelAddFormMessageAsync1 : () -> Unit {
    /**
     * Does nothing, so async callers needing a callback can pass one without effect.
     */
    override fun invoke() {
    }
}
