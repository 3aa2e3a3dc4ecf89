/*
 * A no-argument callback that calls scrollToMessageHighlightMessage for a fixed position, then
 * invalidateScrollToBottomFab.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal class ChatFragmentScrollToMessage(
    private val targetMessagePosition: Int,
    private val fragment: ChatFragment
) : () -> Unit {
    override fun invoke() {
        ChatFragment.scrollToMessageHighlightMessage(fragment, targetMessagePosition)
        fragment.invalidateScrollToBottomFab()
    }
}
