/*
 * Clears focus from the message input, then scrolls the chat to the bottom.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal fun ChatFragment.shareFileScrollAction() {
    chatViewHolder.msgEditText.clearFocus()
    scrollToBottom()
}
