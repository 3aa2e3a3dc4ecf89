// Stand-in for the chat SDK's public chat record of its legacy API (the vendor's SDK can't be had
// here): what LiveChatUtil.getVisitorChatObject copies from a conversation for the legacy callbacks.
package com.zoho.livechat.android

class VisitorChat(val chatID: String?, val departmentName: String?, val lastMessageTime: Long)
