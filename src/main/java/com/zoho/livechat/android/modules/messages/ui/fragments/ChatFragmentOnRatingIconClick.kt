/*
 * Opens the feedback dialog, preset to the tapped attachment's rating. Nothing opens if the
 * message has no rating or the view model reports feedback as expired.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.utils.LiveChatUtil

internal class ChatFragmentOnRatingIconClick(
    private val message: Message,
    private val fragment: ChatFragment
) {
    suspend operator fun invoke() {
        // This early return also covers the non-null assertions used in the dialog call below.
        if (message.attachment?.rating == null) return
        fragment.chatViewModel.isFeedbackExpired().let {
            if(!it) {
                LiveChatUtil.showFeedbackDialog(
                    fragment.view?.context,
                    fragment.salesIQChat,
                    message.attachment!!.rating!!.toInt()
                )
            }
        }
    }
}
