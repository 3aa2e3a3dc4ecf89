/*
 * Handles a dialog being cancelled in ChatFragment by passing the fragment, a text captured at
 * construction and the dialog to the handler chosen by action type.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

/**
 * DialogInterface.OnCancelListener used in ChatFragment, dispatched by action type.
 */
public final class ChatFragmentCancelListener implements DialogInterface.OnCancelListener {

    public final int actionType;
    public final ChatFragment fragment;
    public final String text;

    public ChatFragmentCancelListener(ChatFragment fragment, String text, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Type 0 goes to onAddVisitorConsentCancel and type 1 to onSendMessageConfirmed, so with
        // type 1 a cancel still reaches that handler; any other value goes to onTextDialogCancel.
        switch (actionType) {
            case 0:
                ChatFragment.onAddVisitorConsentCancel(fragment, text, dialog);
                break;
            case 1:
                ChatFragment.onSendMessageConfirmed(fragment, text, dialog);
                break;
            default:
                ChatFragment.onTextDialogCancel(fragment, text, dialog);
                break;
        }
    }
}
