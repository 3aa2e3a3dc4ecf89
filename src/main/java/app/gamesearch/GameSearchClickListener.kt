/*
 * Handles the bottom sheet's button clicks, with action picking the effect: 0 swaps the toolbar
 * for the search bar, 1 closes the sheet, and any other value hides the button row and shows the
 * results list. Every action except 1 then reloads results, running a search when a query is
 * stored and loading the full list otherwise.
 */
package app.gamesearch

import android.view.View

class GameSearchClickListener(
    val owner: GameSearchBottomSheet,
    val action: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val binding = owner.binding
                binding.searchBar.root.visibility = View.VISIBLE
                binding.toolbar.root.visibility = View.GONE
                val vm = owner.viewModel
                // A sheet with no gameType falls back to slot games.
                val category = owner.gameType ?: GameCategory.SLOT
                if (!vm.searchQuery.isNullOrEmpty()) {
                    vm.search(category)
                } else {
                    vm.loadGames(category)
                }
            }
            1 -> owner.dismiss()
            else -> {
                val binding = owner.binding
                binding.buttonRow.root.visibility = View.GONE
                binding.searchSlotList.visibility = View.VISIBLE
                val vm = owner.viewModel
                val category = owner.gameType ?: GameCategory.SLOT
                if (!vm.searchQuery.isNullOrEmpty()) {
                    vm.search(category)
                } else {
                    vm.loadGames(category)
                }
            }
        }
    }
}
