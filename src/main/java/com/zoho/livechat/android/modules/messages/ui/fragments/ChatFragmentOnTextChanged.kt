/*
 * A stateless suspend hook that only calls LDChatConfig.connectToWMS.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.config.LDChatConfig

internal class ChatFragmentOnTextChanged {
    suspend operator fun invoke(){
        LDChatConfig.connectToWMS()
    }
}
