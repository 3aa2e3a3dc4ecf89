/*
 * Gives the screens a remembered PagerState, running rememberPagerState inside the supplied
 * composer with no initial page offset.
 */
package pager

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composer
import app.util.withComposer

/**
 * rememberPagerState is experimental foundation API, hence the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
object Pagers {
    /** A remembered pager state at [initialPage] with [pageCount] pages. */
    @JvmStatic
    fun rememberState(initialPage: Int, pageCount: Function0<Int>, composer: Composer, changed: Int, default: Int): PagerState =
        withComposer(composer) { rememberPagerState(initialPage, 0f, pageCount) }
}
