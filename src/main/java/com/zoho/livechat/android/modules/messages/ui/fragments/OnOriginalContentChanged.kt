/*
 * When the original content becomes null, shows the separator and sets the edit/reply layout
 * height to zero.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.salesiqembed.ktx.isNull
import com.zoho.salesiqembed.ktx.show

internal suspend fun ChatFragment.onOriginalContentChanged(it: String?) {
    if (it.isNull()) {
        chatViewHolder.separatorView.show()
        chaneEditReplyLayoutHeight(0f)
    }
}
