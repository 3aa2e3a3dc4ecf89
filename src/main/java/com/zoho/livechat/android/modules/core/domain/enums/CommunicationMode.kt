/*
 * Domain contact mode, mapped one-to-one onto the same-named conversations model enum.
 */
package com.zoho.livechat.android.modules.core.domain.enums

internal enum class CommunicationMode {
    CHAT,
    CALL,
    CHAT_AND_CALL
}
