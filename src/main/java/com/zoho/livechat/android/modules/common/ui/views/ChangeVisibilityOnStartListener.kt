/*
 * Listener that, as an expand animation starts, makes the allowed mini FABs and their titles
 * visible so they show while animating.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.animation.Animator
import android.view.View

internal class ChangeVisibilityOnStartListener(
    private val canShowPrimary: Boolean,
    private val fab: MobilistenCoreToggleFAB,
    private val canShowSecondary: Boolean,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // A title is only switched on together with its FAB, so a title hidden while its FAB is
        // already visible stays hidden.
        if (canShowPrimary && fab.miniFabOne.visibility != View.VISIBLE) {
            fab.miniFabOne.visibility = View.VISIBLE
            fab.miniFabOneTitle.visibility = View.VISIBLE
        }
        if (canShowSecondary && fab.miniFabTwo.visibility != View.VISIBLE) {
            fab.miniFabTwo.visibility = View.VISIBLE
            fab.miniFabTwoTitle.visibility = View.VISIBLE
        }
    }

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
