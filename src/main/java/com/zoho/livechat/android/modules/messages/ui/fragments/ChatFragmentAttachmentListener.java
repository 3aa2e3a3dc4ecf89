/*
 * Lets one object serve as either a fragment result listener that reopens a chat or an attachment
 * dialog listener that forwards item clicks. The constructor used decides which role works,
 * because the shared data field holds the chat or the adapter and each callback casts it back.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.zoho.livechat.android.models.SalesIQChat;
import com.zoho.livechat.android.ui.adapters.AttachmentDialogAdapter;

/**
 * FragmentResultListener / DialogClickListener used in ChatFragment dialogs.
 * Holds either the chat to reopen or the attachment dialog adapter.
 */
public final class ChatFragmentAttachmentListener implements FragmentResultListener, AttachmentDialogAdapter.DialogClickListener {

    public final ChatFragment fragment;
    /**
     * Typed as Object so that both constructors can store their payload here.
     */
    public final Object data;

    public ChatFragmentAttachmentListener(ChatFragment fragment, SalesIQChat data) {
        this.fragment = fragment;
        this.data = data;
    }

    public ChatFragmentAttachmentListener(AttachmentDialogAdapter data, ChatFragment fragment) {
        this.data = data;
        this.fragment = fragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // This callback works only on instances built with the chat constructor; an adapter in
        // data makes this cast throw ClassCastException.
        SalesIQChat chat = (SalesIQChat) data;
        ChatFragment.showReopenLayout(fragment, chat, requestKey, result);
    }

    @Override
    public void onItemClick(int position) {
        ChatFragment.onAttachmentDialogClick((AttachmentDialogAdapter) data, fragment, position);
    }
}
