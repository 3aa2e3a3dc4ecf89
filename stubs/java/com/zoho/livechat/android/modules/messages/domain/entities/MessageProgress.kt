// Stand-in for the chat SDK's message transfer progress (the vendor's SDK can't be had here): how far a
// message's file has been sent or fetched, in percent.
package com.zoho.livechat.android.modules.messages.domain.entities

data class MessageProgress(val messageId: String, val progress: Int)
