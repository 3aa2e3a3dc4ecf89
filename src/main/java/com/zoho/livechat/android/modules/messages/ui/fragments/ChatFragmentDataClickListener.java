/*
 * Routes a dialog button press in ChatFragment to one of three handlers, each needing a different
 * payload kept in one Object field. The action type picks the handler, and that branch casts the
 * payload to the type it expects.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

import com.zoho.livechat.android.modules.core.domain.entities.Channel;
import com.zoho.livechat.android.modules.messages.ui.bottomsheets.MessageActionsBottomSheet;

import java.util.ArrayList;

/**
 * DialogInterface.OnClickListener used in ChatFragment, dispatched by action type.
 * <p>
 * The data is a MessageOperationData, an ArrayList or a Channel.Department depending on the action.
 */
public final class ChatFragmentDataClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final Object data;
    public final ChatFragment fragment;

    /**
     * Fixes type 0, so the payload is typed correctly for the delete-on-confirm branch.
     */
    public ChatFragmentDataClickListener(ChatFragment fragment, MessageActionsBottomSheet.MessageOperationData data) {
        this.actionType = 0;
        this.data = data;
        this.fragment = fragment;
    }

    /**
     * Any type may be passed here, so the caller must supply a matching payload: a list for 1, a
     * department for other values, and message operation data for 0.
     */
    public ChatFragmentDataClickListener(ChatFragment fragment, Object data, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                ChatFragment.deleteMessageOnConfirm((MessageActionsBottomSheet.MessageOperationData) data, fragment, dialog, which);
                break;
            case 1:
                // Raw ArrayList cast, so the list's element type is not checked here.
                ChatFragmentOnRequestLogDialog.Companion.onDialogClick(fragment, (ArrayList) data, dialog, which);
                break;
            default:
                ChatFragment.onDepartmentSelected(fragment, (Channel.Department) data, dialog, which);
                break;
        }
    }
}
