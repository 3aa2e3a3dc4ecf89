@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.belbetor.callbacks

import androidx.compose.foundation.pager.PagerState as c_2

/**
 * Scrolls the pager to its first page.
 */
suspend fun `SuspendDelayLambda`(source: c_2) {
	source.animateScrollToPage(0)
}
