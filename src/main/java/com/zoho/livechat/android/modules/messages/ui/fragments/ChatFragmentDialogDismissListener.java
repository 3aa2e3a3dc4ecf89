/*
 * Sends a dialog's dismissal to one of several ChatFragment handlers chosen by the action type set
 * at construction, passing on the fragment and the dismissed dialog.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

/**
 * DialogInterface.OnDismissListener used in ChatFragment dialogs, dispatched by action type.
 */
public final class ChatFragmentDialogDismissListener implements DialogInterface.OnDismissListener {

    public final int actionType;
    public final ChatFragment fragment;

    public ChatFragmentDialogDismissListener(ChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Types 0 and 2 both call finishActivityOnDismiss, 1 calls onDialogDismiss, 3 calls
        // handleDialogDismiss, and any other value calls handleAlertDismiss.
        switch (actionType) {
            case 0:
                ChatFragmentShowErrorDialogKt.finishActivityOnDismiss(fragment, dialog);
                break;
            case 1:
                ChatFragment.onDialogDismiss(fragment, dialog);
                break;
            case 2:
                ChatFragmentShowErrorDialogKt.finishActivityOnDismiss(fragment, dialog);
                break;
            case 3:
                ChatFragment.handleDialogDismiss(fragment, dialog);
                break;
            default:
                ChatFragment.handleAlertDismiss(fragment, dialog);
                break;
        }
    }
}
