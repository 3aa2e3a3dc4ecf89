/*
 * Supplies the first mini FAB's click listener. It reads the fab's miniFABOneClickListener on each
 * click, so later changes apply, and a null listener ignores the click.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.view.View

internal class DefaultMiniFabOneOnClickListener(
    private val fab: MobilistenCoreToggleFAB
) : Function0<View.OnClickListener> {

    override fun invoke(): View.OnClickListener {
        return View.OnClickListener { view -> handleMiniFabOneClick(fab, view) }
    }

    companion object {
        fun handleMiniFabOneClick(
            fab: MobilistenCoreToggleFAB,
            view: View
        ) {
            fab.miniFABOneClickListener?.onClick(view)
        }
    }
}
