/*
 * Runs deferred work for the slots screen, with index i choosing the task. SlotsObserver posts
 * indices 1, 2 and 4 to the main looper 300 ms after a list update.
 */
package app.slots.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.belbetor.features.bottomNavigation.slots.SlotsFragment

class SlotsRunnable(val fragment: SlotsFragment, val i: Int) : Runnable {
    override fun run() {
        when(i) {
            0 -> {
                val view = fragment.binding.contentLayout
                // Hides the keyboard using contentLayout's window token.
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                    .let { it as InputMethodManager }
                    .hideSoftInputFromWindow(view.windowToken, 0)
            }

            1 -> {
                fragment.scrollForward()
            }

            // Smooth-scrolls to five past the first visible item; for example, first visible 12
            // targets 17. This is skipped unless the layout manager is a LinearLayoutManager.
            2 -> {
                (fragment.recyclerView.layoutManager as? LinearLayoutManager)
                    ?.findFirstVisibleItemPosition()
                    ?.plus(5)
                    ?.let { fragment.recyclerView.smoothScrollToPosition(it) }
            }

            3 -> {
                // Stops the pull-to-refresh indicator.
                fragment.binding.refreshLayout.isRefreshing = false
            }

            else -> {
                // Every other index, including 4, does the same as index 1.
                fragment.scrollForward()
            }
        }
    }

}
