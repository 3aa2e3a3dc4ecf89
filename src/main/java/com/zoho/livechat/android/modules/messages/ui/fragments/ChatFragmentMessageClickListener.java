/*
 * Ties a dialog button press to a specific message, passing the fragment, that message, the dialog
 * and the button index to the bot-file handler chosen by action type.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

import com.zoho.livechat.android.modules.messages.domain.entities.Message;

/**
 * DialogInterface.OnClickListener for message dialogs in ChatFragment, dispatched by action type.
 */
public final class ChatFragmentMessageClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final ChatFragment fragment;
    public final Message message;

    public ChatFragmentMessageClickListener(ChatFragment fragment, Message message, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 handles a bot file message action, 1 confirms a bot file selection, and any other
        // value goes to the bot file upload dialog handler.
        switch (actionType) {
            case 0:
                ChatFragment.onBotFileMessageAction(fragment, message, dialog, which);
                break;
            case 1:
                ChatFragment.onBotFileSelectionConfirmed(fragment, message, dialog, which);
                break;
            default:
                ChatFragment.onBotFileUploadDialogClick(fragment, message, dialog, which);
                break;
        }
    }
}
