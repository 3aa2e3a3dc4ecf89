/*
 * Chooses how a typed message is sent. When a form context has started, or pre-chat form messages
 * for the chat's department are still pending, the form-aware send runs, preceded by a consent
 * popup if chat consent is required. In every other case the no-form send is used directly.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.DialogInterface
import com.zoho.livechat.android.modules.brand.domain.entities.BrandComponent
import com.zoho.livechat.android.modules.brand.ui.helpers.BrandHelper
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.hide

internal fun ChatFragment.handleEnteredMessage(enteredMessage: String) {
    if (LiveChatUtil.isFormContextStarted() || (BrandHelper.isPreChatFormApiEnabled(BrandComponent.Chat) && !chatViewModel.isAllFormMessagesReceived(
            salesIQChat?.deptid
        ))
    ) {
        if (LiveChatUtil.requireChatGDPRConsent()) {
            askGdprConsentPopUp(
                enteredMessage,
                DialogInterface.OnClickListener { dialog, which ->
                    onGdprConsentConfirmed(this, enteredMessage, dialog, which)
                }
            )
        } else {
            handleSendButtonClick(enteredMessage)
        }
    } else {
        handleSendButtonClickNoForm(enteredMessage)
    }
}

/**
 * Invoked from the consent dialog's click listener. It hides the suggestions, stores consent and
 * syncs the conversation, and only then sends the message through the form-aware path.
 */
internal fun onGdprConsentConfirmed(
    fragment: ChatFragment,
    enteredMessage: String,
    dialog: DialogInterface,
    clickType: Int
) {
    fragment.currentSuggestionsLayout.hide()
    fragment.setChatConsentAcceptedAndSyncConversation()
    fragment.handleSendButtonClick(enteredMessage)
}
