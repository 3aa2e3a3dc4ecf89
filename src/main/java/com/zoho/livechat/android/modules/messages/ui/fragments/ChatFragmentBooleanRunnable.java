/*
 * Wraps a ChatFragment update that takes one boolean, so it can be posted and run later with the
 * flag fixed at construction.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

/**
 * Runnable for ChatFragment carrying a boolean flag, dispatched by action type.
 */
public final class ChatFragmentBooleanRunnable implements Runnable {

    public final int actionType;
    public final boolean flag;
    public final ChatFragment fragment;

    public ChatFragmentBooleanRunnable(boolean flag, ChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.flag = flag;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Type 0 updates the touch helper attachment, and any other value, negatives included,
        // refreshes the chat list with the same flag.
        switch (actionType) {
            case 0:
                ChatFragment.updateTouchHelperAttachment(fragment, flag);
                break;
            default:
                ChatFragment.refreshChatList(fragment, flag);
                break;
        }
    }
}
