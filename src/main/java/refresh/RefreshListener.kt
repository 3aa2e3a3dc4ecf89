package refresh

import android.os.Handler
import android.os.Looper
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.casino.handlers.CasinoDeferredTask
import com.belbetor.features.bottomNavigation.profile.casino.CasinoFragment

/**
 * A list screen's pull-to-refresh; [kind] 16 is the casino tab: paging starts again at page 0,
 * everything reloads with the filters kept, and the spinner ends a second later
 * (CasinoDeferredTask mode 0).
 */
class RefreshListener(val kind: Int, val target: Any?) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        when (kind) {
            16 -> {
                val fragment = target as CasinoFragment
                val viewModel = fragment.viewModel
                viewModel.page = 0
                viewModel.totalPages = 0
                viewModel.loadAll()
                Handler(Looper.getMainLooper()).postDelayed(CasinoDeferredTask(fragment, 0), 1000)
            }
        }
    }
}
