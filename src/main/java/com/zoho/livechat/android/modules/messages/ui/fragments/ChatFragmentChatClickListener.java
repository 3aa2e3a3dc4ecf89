/*
 * Answers a chat dialog's button press with one of two ChatFragment handlers, chosen by the
 * constructor's argument order rather than by an explicit type.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.content.DialogInterface;

import com.zoho.livechat.android.models.SalesIQChat;

/**
 * DialogInterface.OnClickListener for chat dialogs; the constructor's argument order selects the action.
 */
public final class ChatFragmentChatClickListener implements DialogInterface.OnClickListener {

    public final int actionType;
    public final SalesIQChat chat;
    public final ChatFragment fragment;

    /**
     * Chat-first order sets type 1, so clicks go to confirmJoinProactiveChat.
     */
    public ChatFragmentChatClickListener(SalesIQChat chat, ChatFragment fragment) {
        this.actionType = 1;
        this.chat = chat;
        this.fragment = fragment;
    }

    /**
     * Fragment-first order sets type 0, so clicks go to onChatConsentConfirmed. Both handlers
     * receive the chat before the fragment.
     */
    public ChatFragmentChatClickListener(ChatFragment fragment, SalesIQChat chat) {
        this.actionType = 0;
        this.fragment = fragment;
        this.chat = chat;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (actionType) {
            case 0:
                ChatFragment.onChatConsentConfirmed(chat, fragment, dialog, which);
                break;
            default:
                ChatFragment.confirmJoinProactiveChat(chat, fragment, dialog, which);
                break;
        }
    }
}
