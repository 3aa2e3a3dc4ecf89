/*
 * Feeds each change of search-box text into one of three view models, storing the text and then
 * choosing between an idle list and a search. Null, empty or whitespace-only text takes the idle
 * path, but the stored query is the raw text: for example, "  " is stored as "  " and the bottom
 * sheet shows its cached games. The class implements both SearchView listener interfaces, so one
 * instance fits either widget.
 */
package app.gamesearch

import android.widget.SearchView
import androidx.fragment.app.Fragment
import com.belbetor.features.bottomNavigation.profile.casino.search.ObneMexFragment
import com.belbetor.features.bottomNavigation.slots.search.GameSearchFragment

/**
 * kind picks the target: 1 ObneMexFragment, 0 GameSearchBottomSheet, any other value
 * GameSearchFragment.
 */
class SearchQueryListener(
    val target: Fragment,
    val kind: Int,
) : SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {
    /**
     * Returning false leaves the SearchView's default submit handling in place; searching happens
     * on each change instead.
     */
    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(query: String?): Boolean {
        when (kind) {
            1 -> {
                val fragment = target as ObneMexFragment
                fragment.viewModel.query = query.orEmpty()
                if (query.isNullOrBlank()) {
                    fragment.viewModel.showRecentQueries()
                } else {
                    fragment.viewModel.search()
                }
            }
            0 -> {
                val fragment = target as GameSearchBottomSheet
                fragment.viewModel.searchQuery = query.orEmpty()
                if (query.isNullOrBlank()) {
                    fragment.viewModel.showCachedGames()
                } else {
                    // As in the click listener, a missing gameType means slot games.
                    val category = fragment.gameType ?: GameCategory.SLOT
                    fragment.viewModel.search(category)
                }
            }
            else -> {
                val fragment = target as GameSearchFragment
                fragment.viewModel.searchQuery = query.orEmpty()
                if (query.isNullOrBlank()) {
                    fragment.viewModel.updateResults()
                } else {
                    fragment.viewModel.searchGames()
                }
            }
        }
        return false
    }
}
