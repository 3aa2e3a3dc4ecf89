/*
 * Bridges a dialog's show event to MessageActionsBottomSheet by passing the shown dialog to its
 * static onDialogShown.
 */
package com.zoho.livechat.android.modules.messages.ui.bottomsheets;

import android.content.DialogInterface;

/**
 * DialogInterface.OnShowListener that forwards to MessageActionsBottomSheet.
 */
public final class MessageActionsShowListener implements DialogInterface.OnShowListener {

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        MessageActionsBottomSheet.onDialogShown(dialogInterface);
    }
}
