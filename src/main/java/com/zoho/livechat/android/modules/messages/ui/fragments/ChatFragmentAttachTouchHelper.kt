/*
 * Attaches the fragment's message touch helper to its chat list, without any condition.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal fun attachTouchHelper(fragment: ChatFragment) {
    fragment.messageItemTouchHelper.attachToRecyclerView(fragment.chatViewHolder.chatRecyclerView)
}
