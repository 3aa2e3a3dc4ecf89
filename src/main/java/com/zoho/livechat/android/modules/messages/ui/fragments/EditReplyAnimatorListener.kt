/*
 * Animator callback for the edit or reply preview: when its animation ends, it lets the preview
 * layout wrap its content again, loads any image for the message into the holder and restores the
 * scroll position.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.animation.Animator
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.ui.ChatViewHolder

private class EditReplyAnimatorListener(
    private val layoutEditOrReply: ConstraintLayout,
    private val wasUserAtBottom: Boolean,
    private val fragment: ChatFragment,
    private val message: Message,
    private val holder: ChatViewHolder
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    /**
     * Android calls onAnimationEnd after onAnimationCancel as well, so this also runs on a cancel;
     * scrolling happens only if the user was at the bottom when the listener was built.
     */
    override fun onAnimationEnd(animation: Animator) {
        layoutEditOrReply.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutEditOrReply.requestLayout()
        fragment.loadImageIfAvailable(message, holder)
        if (wasUserAtBottom) fragment.scrollToBottom()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
