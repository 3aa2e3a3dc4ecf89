/*
 * Binds a text captured at construction to a dialog button press and routes it by action type to
 * one of nine handlers. Every handler receives the fragment, the text, the dialog and the button
 * index in that order.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

/**
 * DialogInterface.OnClickListener used in ChatFragment carrying a text, dispatched by action type.
 */
public final class ChatFragmentStringClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final ChatFragment fragment;
    public final String text;

    public ChatFragmentStringClickListener(ChatFragment fragment, String text, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types 0 to 7 each map to their own handler, covering translation decline, consent
        // prompts, input and send dialogs, and text action or cancel clicks; any other value goes
        // to onTextDialogClick.
        switch (actionType) {
            case 0:
                ChatFragment.declineTranslationConsent(fragment, text, dialog, which);
                break;
            case 1:
                // The only branch whose handler lives outside ChatFragment, in
                // HandleEnteredMessageKt.
                HandleEnteredMessageKt.onGdprConsentConfirmed(fragment, text, dialog, which);
                break;
            case 2:
                ChatFragment.onAddVisitorConsentAccept(fragment, text, dialog, which);
                break;
            case 3:
                ChatFragment.onInputDialogClick(fragment, text, dialog, which);
                break;
            case 4:
                ChatFragment.onSendTextDialogNegative(fragment, text, dialog, which);
                break;
            case 5:
                ChatFragment.onSendTextConfirmed(fragment, text, dialog, which);
                break;
            case 6:
                ChatFragment.onTextActionClick(fragment, text, dialog, which);
                break;
            case 7:
                ChatFragment.onTextCancelClick(fragment, text, dialog, which);
                break;
            default:
                ChatFragment.onTextDialogClick(fragment, text, dialog, which);
                break;
        }
    }
}
