/*
 * Adds two RecyclerView helpers: one adds a decoration that gives the last item a bottom margin,
 * and one reports whether layout or animation work is still pending.
 */
package com.zoho.salesiqembed.ktx

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addMarginBottomForLastItem(marginBottom: Int) {
    addItemDecoration(LastItemBottomMarginDecoration(marginBottom))
}
fun RecyclerView.isRecyclerViewBusy(): Boolean {
    val animator = getItemAnimator()
    return hasPendingAdapterUpdates() || isLayoutRequested || isComputingLayout || (animator != null && animator.isRunning)
}
