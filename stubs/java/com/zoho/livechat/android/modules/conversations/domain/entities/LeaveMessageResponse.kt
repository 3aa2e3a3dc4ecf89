// Stand-in for the chat SDK core's answer to a message left for missed operators (the core is not in
// the first commit): the chat it was left in and whether it was taken.
package com.zoho.livechat.android.modules.conversations.domain.entities

data class LeaveMessageResponse(val chatId: String?, val success: Boolean)
