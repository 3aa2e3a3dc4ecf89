/*
 * Defers a no-argument ChatFragment step so it can be posted and run later, with the step chosen
 * by the action type set at construction.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

/**
 * Runnable used in ChatFragment, dispatched by action type.
 */
public final class ChatFragmentRunnable implements Runnable {

    public final int actionType;
    public final ChatFragment fragment;

    public ChatFragmentRunnable(ChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Types 0 to 3 show the keyboard, react to the recycler view being ready, refresh the
        // layout or scroll to the bottom; any other value handles a configuration change.
        switch (actionType) {
            case 0:
                ChatFragment.showKeyboard2(fragment);
                break;
            case 1:
                ChatFragment.onRecyclerViewReady(fragment);
                break;
            case 2:
                ChatFragment.refreshLayout(fragment);
                break;
            case 3:
                ChatFragment.scrollToBottomLater(fragment);
                break;
            default:
                ChatFragment.handleConfigurationChange(fragment);
                break;
        }
    }
}
