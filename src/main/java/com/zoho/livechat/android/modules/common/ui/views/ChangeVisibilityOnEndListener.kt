/*
 * Listener for the end of a mini-FAB toggle animation. It hides the mini FABs that may not be
 * shown and, if the icons are collapsed, resets the base FAB's collapsed look. For the base FAB it
 * also hides the scrim and restores its alpha. It then runs the optional callback and resumes the
 * suspended caller.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.animation.Animator
import com.zoho.salesiqembed.ktx.hide
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ChangeVisibilityOnEndListener(
    private val canShowSecondary: Boolean,
    private val fab: MobilistenCoreToggleFAB,
    private val canShowPrimary: Boolean,
    private val isBaseFab: Boolean,
    private val onEnd: (() -> Unit)?,
    private val continuation: Continuation<Unit>
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (!canShowSecondary) {
            fab.hideMiniFabTwo()
        }
        if (!canShowPrimary) {
            fab.hideMiniFabOne()
        }

        if (!fab.isIconsExpanded()) {
            fab.applyBaseFABCollapsedState()
            if (isBaseFab) {
                fab.getScrimView()?.hide()
                fab.getScrimView()?.alpha = 1f
            }
        }
        onEnd?.invoke()
        // Resumed last, so the waiting coroutine continues only after every visibility change and
        // the callback have run.
        continuation.resume(Unit)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
