// Stand-in for the chat SDK's messages list click listener (the SDK core's chat screen is not in the first
// commit): the clicks that its rows report, as the bot card rows call them.
package com.zoho.livechat.android.ui.listener

import com.zoho.livechat.android.modules.messages.domain.entities.Message

interface MessagesItemClickListener {
    fun onBotFileUploadCardClick(message: Message)

    fun onBotCardImageClick(message: Message?)
}
