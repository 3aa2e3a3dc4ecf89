// Stand-in for the chat SDK's feedback dialog holder (the vendor's SDK can't be had here): the
// submit click that the app's click hub hands on; the chat the feedback was given for is kept and
// the dialog closes.
package com.zoho.livechat.android.ui;

import android.app.Dialog;
import android.view.View;

import com.zoho.livechat.android.models.SalesIQChat;

public class FeedbackDialogViewHolder {
    private SalesIQChat submittedChat;

    public SalesIQChat submittedChat() {
        return submittedChat;
    }

    /** Submit click of the feedback dialog for the given chat. */
    public static void c(FeedbackDialogViewHolder holder, SalesIQChat chat, Dialog dialog, View view) {
        holder.submittedChat = chat;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
