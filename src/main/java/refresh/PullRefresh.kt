package refresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import app.util.withComposer

/**
 * A box whose content can be pulled down to refresh: the pull calls [onRefresh], and the spinner
 * shows while [refreshing] is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
object PullRefresh {
    @JvmStatic
    fun box(
        refreshing: Boolean,
        onRefresh: Function0<Unit>,
        modifier: Modifier?,
        state: Any?,
        contentAlignment: Alignment?,
        indicator: Any?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The content is a remembered composable lambda: a cast to a function type checks its arity, which reads as 2
        val body = content as ComposableLambda
        withComposer(composer) {
            val pullState = rememberPullToRefreshState()
            if (pullState.isRefreshing) {
                LaunchedEffect(true) { onRefresh() }
            }
            LaunchedEffect(refreshing) {
                if (refreshing) pullState.startRefresh() else pullState.endRefresh()
            }
            Box((modifier ?: Modifier).nestedScroll(pullState.nestedScrollConnection), contentAlignment ?: Alignment.TopStart) {
                body(this, currentComposer, 0)
                PullToRefreshContainer(pullState, Modifier.align(Alignment.TopCenter))
            }
        }
    }
}
