/*
 * Forwards a dialog button press to a static ChatFragment handler that needs no fragment instance,
 * only the dialog and the button index.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

/**
 * DialogInterface.OnClickListener that forwards to static ChatFragment handlers.
 */
public final class ChatFragmentIndexClickListener implements DialogInterface.OnClickListener {

    public final int actionType;

    public ChatFragmentIndexClickListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Type 0 calls dismissDialog, and any other value confirms the email transcript.
        switch (actionType) {
            case 0:
                ChatFragment.dismissDialog(dialog, which);
                break;
            default:
                ChatFragment.onEmailTranscriptConfirm(dialog, which);
                break;
        }
    }
}
