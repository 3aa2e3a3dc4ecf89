/*
 * Forwards a view click to a static ChatFragment handler that takes only the clicked view, chosen
 * by action type.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.view.View;

/**
 * View.OnClickListener that forwards to static ChatFragment handlers.
 */
public final class ChatFragmentSingleViewClickListener implements View.OnClickListener {

    public final int actionType;

    public ChatFragmentSingleViewClickListener(int actionType) {
        this.actionType = actionType;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 calls handleAdvertiseBadge2, and any other value calls onAdvertiseBadgeClick.
        switch (actionType) {
            case 0:
                ChatFragment.handleAdvertiseBadge2(view);
                break;
            default:
                ChatFragment.onAdvertiseBadgeClick(view);
                break;
        }
    }
}
