/*
 * Handles three clicks on the game search screen, chosen by clickType. A value of 0 shows the root
 * layout, hides the header and reloads. A value of 1 pops the back stack. Any other value hides
 * the summary, shows the list and reloads. Both reloads load all games when the query is null or
 * empty and otherwise search the current query.
 */
package app.search

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import com.belbetor.features.bottomNavigation.slots.search.GameSearchFragment

 class GameSearchClickListener(
    private val fragment: GameSearchFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {

            0 -> {
                // This state reverses the no-internet layout that GameSearchObserver sets, just as
                // the else branch reverses its generic-error layout.
                fragment.binding.rootLayout.visibility = View.VISIBLE
                fragment.binding.headerBinding.root.visibility = View.GONE
                val viewModel = fragment.viewModel

                when {
                    viewModel.searchQuery.isNullOrEmpty() -> viewModel.loadAllGames()
                    else -> viewModel.searchGames()
                }
            }

            1 -> {
                // popBackStack returns false when there is nothing to pop, and that result is
                // ignored here.
                NavHostFragment.findNavController(fragment).popBackStack()
            }

            else -> {
                fragment.binding.summaryBinding.root.visibility = View.GONE
                fragment.binding.listView.visibility = View.VISIBLE
                val viewModel = fragment.viewModel

                when {
                    viewModel.searchQuery.isNullOrEmpty() -> viewModel.loadAllGames()
                    else -> viewModel.searchGames()
                }
            }
        }
    }
}
