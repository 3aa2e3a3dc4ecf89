/*
 * Routes a view click to one of two ChatFragment handlers whose arguments differ in type, so both
 * are held as Object and cast back in the chosen branch.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments;

import android.view.View;
import android.view.WindowManager;

import com.zoho.livechat.android.ui.ChatViewHolder;

/**
 * View.OnClickListener used by ChatFragment, dispatched by action type.
 */
public final class ChatViewHolderClickListener implements View.OnClickListener {

    public final int actionType;
    public final Object data;
    /**
     * Holds a View for type 0 and the fragment for other types, while data holds the window
     * manager or the view holder.
     */
    public final Object target;

    public ChatViewHolderClickListener(int actionType, Object data, Object target) {
        this.actionType = actionType;
        this.data = data;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // With type 0 the caller must pass a WindowManager and a View, or these casts
                // throw ClassCastException.
                ChatFragment.removePreviewView((WindowManager)data, (View)target, view);
                break;
            default:
                // Any non-zero type needs a ChatViewHolder and a ChatFragment.
                ChatFragment.onEditReplyClick((ChatViewHolder)data, (ChatFragment)target, view);
                break;
        }
    }
}
