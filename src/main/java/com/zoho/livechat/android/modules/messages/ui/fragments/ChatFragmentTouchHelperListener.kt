/*
 * Reacts to an active flag by later attaching the message touch helper to the chat list, or
 * detaching it by passing null. The helper is attached only when the flag is true and the chat has
 * status 2 and is not bot-attended.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal class ChatFragmentTouchHelperListener(
    private val fragment: ChatFragment,
) : (Boolean) -> Unit {

    override fun invoke(active: Boolean) {
        fragment.chatViewHolder.chatRecyclerView.post {
            updateTouchHelperAttachment(fragment, active)
        }
    }

    companion object {
        internal fun updateTouchHelperAttachment(
            fragment: ChatFragment,
            enable: Boolean,
        ) {
            // A null isBotAttender counts as not a bot, and a null salesIQChat fails the status
            // check, so the helper is detached.
            val isChatActive = enable && fragment.salesIQChat?.status == 2 && fragment.salesIQChat?.isBotAttender != true
            if (isChatActive) {
                fragment.messageItemTouchHelper.attachToRecyclerView(fragment.chatViewHolder.chatRecyclerView)
            } else {
                fragment.messageItemTouchHelper.attachToRecyclerView(null)
            }
        }
    }
}
