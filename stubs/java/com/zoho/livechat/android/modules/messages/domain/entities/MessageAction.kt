// Stand-in for the chat SDK's message action kinds (the vendor's SDK can't be had here): the
// operations on a message that the chat screen's message-actions handler takes.
package com.zoho.livechat.android.modules.messages.domain.entities

enum class MessageAction { Copy, Reply, Edit, Delete, Retry }
