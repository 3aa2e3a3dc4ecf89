/*
 * Resets the send and action buttons; when the edit or reply target is cleared, it also shows the
 * separator, sets the edit/reply layout height to zero and puts the saved draft back into the
 * input.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.show

internal suspend fun ChatFragment.onEditOrReplyMessageChanged(message: Message?) {
    setSendInputButtonState(false)
    setActionButtonState()
    if (message.isNull()) {
        chatViewHolder.separatorView.show()
        chaneEditReplyLayoutHeight(0f)
        // With no saved draft, the input is cleared only when the chat status is 2.
        if (chatViewModel.originalMessageContent.value.isNullOrEmpty()) {
            if (salesIQChat?.status == 2)
                chatViewHolder.msgEditText.setText(null)
        } else {
            chatViewHolder.msgEditText.setText(chatViewModel.originalMessageContent.value.toString())
            // Places the cursor after the restored text.
            chatViewHolder.msgEditText.setSelection(chatViewHolder.msgEditText.length())
        }
    }
}
