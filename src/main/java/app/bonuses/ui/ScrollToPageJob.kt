@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.bonuses.ui

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Scrolls the bonuses pager, with its animation, to the tab at [page] that the user picked. */
class ScrollToPageJob(val pagerState: PagerState, val page: Int, val completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        pagerState.animateScrollToPage(page)
    }
}
