/*
 * Supplies the second mini FAB's click listener. It reads the fab's miniFABTwoClickListener on
 * each click, so later changes apply, and a null listener ignores the click.
 */
package com.zoho.livechat.android.modules.common.ui.views

import android.view.View

internal class DefaultMiniFabTwoOnClickListener(
    private val fab: MobilistenCoreToggleFAB
) : Function0<View.OnClickListener> {

    override fun invoke(): View.OnClickListener {
        return View.OnClickListener { view -> handleMiniFabTwoClick(fab, view) }
    }

    companion object {
        fun handleMiniFabTwoClick(
            fab: MobilistenCoreToggleFAB,
            view: View
        ) {
            fab.miniFABTwoClickListener?.onClick(view)
        }
    }
}
