/*
 * Routes clicks on several ChatFragment views to separate static handlers through one listener
 * class, picking the handler by the action type fixed at construction and passing on the fragment
 * and the clicked view.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.view.View;

/**
 * View.OnClickListener used by ChatFragment, dispatched by action type.
 */
public final class ChatFragmentButtonClickListener implements View.OnClickListener {

    public final int actionType;
    public final ChatFragment fragment;

    public ChatFragmentButtonClickListener(ChatFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Types 0 to 2 pick the hand-off banner, multiple-chat restriction and recycler view
        // handlers, and any other value falls through to onViewClicked.
        switch (actionType) {
            case 0:
                ChatFragment.onHandOffBannerClick(fragment, view);
                break;
            case 1:
                ChatFragment.onMultipleChatRestrictionClick(fragment, view);
                break;
            case 2:
                ChatFragment.onRecyclerViewClick(fragment, view);
                break;
            default:
                ChatFragment.onViewClicked(fragment, view);
                break;
        }
    }
}
