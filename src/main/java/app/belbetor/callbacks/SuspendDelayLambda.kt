@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.belbetor.callbacks

import androidx.compose.foundation.pager.PagerState

/**
 * Scrolls the pager to its first page.
 */
suspend fun `SuspendDelayLambda`(source: PagerState) {
	source.animateScrollToPage(0)
}
