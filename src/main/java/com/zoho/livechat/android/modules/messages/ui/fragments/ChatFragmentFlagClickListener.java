/*
 * Carries a boolean and a text into a dialog click so that the translation consent handler can act
 * on them.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

/**
 * DialogInterface.OnClickListener used in ChatFragment carrying a flag and a text.
 */
public final class ChatFragmentFlagClickListener implements DialogInterface.OnClickListener {

    public final boolean flag;
    public final ChatFragment fragment;
    public final String text;

    public ChatFragmentFlagClickListener(ChatFragment fragment, boolean flag, String text) {
        this.flag = flag;
        this.fragment = fragment;
        this.text = text;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The flag comes first here, ahead of the fragment, unlike the constructor's order.
        ChatFragment.confirmTranslationConsent(flag, fragment, text, dialog, which);
    }
}
