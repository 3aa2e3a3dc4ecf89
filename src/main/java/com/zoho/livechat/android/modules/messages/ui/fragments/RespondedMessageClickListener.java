/*
 * Lets a dialog decide on sending a responded message: the fragment, the message, a text and the
 * button press go to a confirm or a decline handler.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

/**
 * DialogInterface.OnClickListener for responded-message dialogs in ChatFragment.
 */
public final class RespondedMessageClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final ChatFragment fragment;
    public final Message.RespondedMessage data;
    public final String text;

    /**
     * The text travels with the responded message so that both handlers get the same values.
     */
    public RespondedMessageClickListener(ChatFragment fragment, Message.RespondedMessage data, String text, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.data = data;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 confirms the send, and any other value declines it.
        switch (actionType) {
            case 0:
                ChatFragment.confirmSendMessage(fragment, data, text, dialog, which);
                break;
            default:
                ChatFragment.declineSendMessage(fragment, data, text, dialog, which);
                break;
        }
    }
}
