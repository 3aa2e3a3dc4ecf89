/*
 * Names the two kinds of conversation a caller can start: text chat or audio.
 */
package com.zoho.livechat.android.modules.conversations.domain.entities

enum class ConversationType {
    Chat,
    Audio
}
