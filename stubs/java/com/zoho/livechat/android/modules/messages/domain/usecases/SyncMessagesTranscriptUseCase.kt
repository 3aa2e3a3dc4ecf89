// Stand-in for the chat SDK's transcript sync use case (the vendor's SDK can't be had here): only the
// kinds of sync that the chat screen asks for.
package com.zoho.livechat.android.modules.messages.domain.usecases

class SyncMessagesTranscriptUseCase {
    enum class MessageSyncType { Reconnection, Bottom }
}
