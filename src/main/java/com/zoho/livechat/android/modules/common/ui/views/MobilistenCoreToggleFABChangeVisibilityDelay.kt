/*
 * Waits just under the animation's duration, then shows the badges for the final state: the first
 * mini FAB's when expanded, otherwise the base badge and its alias.
 */
package com.zoho.livechat.android.modules.common.ui.views

import kotlinx.coroutines.delay

internal suspend fun MobilistenCoreToggleFAB.updateBadgeCountsAfterDelay(duration: Long) {
    // For example, 300 ms waits 270 ms.
    delay(duration - 30)
    if (isIconsExpanded()) {
        showIfTextAvailable(miniFabOneBadgeCountTextView)
    } else {
        showIfTextAvailable(baseFabBadgeCountTextView)
        aliasBaseFabBadgeCountView?.let { showIfTextAvailable(it) }
    }
}
