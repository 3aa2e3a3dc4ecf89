// Stand-in for the chat SDK's kinds of uploaded file (the vendor's SDK can't be had here): what a file
// message carries, as the chat screen's senders mark it.
package com.zoho.livechat.android.modules.messages.domain.entities

enum class UploadFileType { Attachment, VoiceNote, AppLogs }
