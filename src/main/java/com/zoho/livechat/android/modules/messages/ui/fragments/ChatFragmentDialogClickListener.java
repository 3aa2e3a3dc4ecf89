/*
 * Forwards a dialog button press to one of several ChatFragment handlers, picked by the action
 * type fixed at construction. Each handler receives the fragment, the dialog and the button index
 * unchanged.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

/**
 * DialogInterface.OnClickListener used in ChatFragment dialogs, dispatched by action type.
 */
public final class ChatFragmentDialogClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final ChatFragment fragment;

    public ChatFragmentDialogClickListener(ChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Types 0 and 3 reach the same finishActivityOnClick handler, so either value behaves the
        // same.
        switch (actionType) {
            case 0:
                ChatFragmentShowErrorDialogKt.finishActivityOnClick(fragment, dialog, which);
                break;
            case 1:
                ChatFragment.onDialogClick(fragment, dialog, which);
                break;
            case 2:
                ChatFragment.onFileSizeNoticeClick(fragment, dialog, which);
                break;
            case 3:
                ChatFragmentShowErrorDialogKt.finishActivityOnClick(fragment, dialog, which);
                break;
            case 4:
                ChatFragment.onSendDialogNegative(fragment, dialog, which);
                break;
            case 5:
                ChatFragment.onSendConfirmed(fragment, dialog, which);
                break;
            // Any value outside 0 to 5 reaches onAlertDialogClick.
            default:
                ChatFragment.onAlertDialogClick(fragment, dialog, which);
                break;
        }
    }
}
