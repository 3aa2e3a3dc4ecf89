/*
 * Dispatches clicks for one fragment by the index fixed at construction. Index 0 pops the
 * navigation back stack. Index 1 and every other index show the list view, hide another panel
 * (navigation for 1, headerHolder otherwise) and refill the list.
 */
package app.obnemex

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import app.helpers.AppHelpers
import com.belbetor.features.bottomNavigation.profile.casino.search.ObneMexFragment

internal class ObneMexClickListener(
    private val fragment: ObneMexFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(it: View?) {
        when(index) {
            0 -> {
                // The clicked view is ignored; only index decides the action.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            1 -> {
                fragment.binding.navigation.root.visibility = View.GONE
                fragment.binding.listView.visibility = View.VISIBLE
                with(fragment.viewModel) {
                    // A null and an empty query both fall back to popular searches; any other text
                    // reruns search().
                    if (query.isNullOrEmpty()) {
                        loadPopularSearches()
                    } else {
                        search()
                    }
                }
            }
            else -> {
                fragment.binding.listView.visibility = View.VISIBLE
                fragment.binding.headerHolder.root.visibility = View.GONE
                with(fragment.viewModel) {
                    if (query.isNullOrEmpty()) {
                        loadPopularSearches()
                    } else {
                        search()
                    }
                }
            }
        }
    }
}
