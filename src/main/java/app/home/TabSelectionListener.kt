/*
 * Reacts to selection changes on the top matches filter tabs. Selecting the last tab, when its
 * item has alwaysShowText, forwards the whole search result to the holder's click listener. Any
 * other selection finds the group with the tab's id in searchResult and shows its games through
 * the shared adapter, or the empty state when there are none. It then restyles the tab and logs an
 * analytics event. Unselecting only restyles the tab, and reselecting does nothing.
 */
package app.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bindingholders.GroupBinding
import emptystate.EmptyStateBinding
import app.analytics5.ServiceWrapper
import com.google.android.material.tabs.TabLayout
import app.home.model.TopMatchClickListenerModel
import app.home.model.TopMatchesListItem

/**
 * items must be in the same order as the tabs, because a tab's position is used directly as the index
 * into items.
 */
class TabSelectionListener(
    val items: ArrayList<CustomTabItem>,
    val filterHandler: HomeViewHolder,
    val searchResult: TopMatchesListItem,
    val adapter: ComponentDispatcher,
    val context: Context?
) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab) {}
    override fun onTabSelected(selectedTab: com.google.android.material.tabs.TabLayout.Tab) {
        // selectedTab: the newly selected tab
        val selectedItem = items[selectedTab.position]
        // With three items, only position 2 counts as last. If that item lacks alwaysShowText, the
        // last tab filters like the others.
        val isLastTab = selectedTab.position == items.lastIndex

        if (isLastTab && selectedItem.alwaysShowText) {
            filterHandler.clickListener?.invoke(searchResult, null, null, null, null, null, null, TopMatchClickListenerModel())
        } else {
            val binding = filterHandler.binding as GroupBinding
            // Takes the first group whose id equals the tab item's id. No match and null games
            // both give an empty list, and so the empty state.
            val tabGames = searchResult
                .topMatchesList
                .firstOrNull { it.id == selectedItem.id }
                ?.games
            val finalList = tabGames.orEmpty()

            if (finalList.isEmpty()) {
                // show the empty state
                (binding.third as RecyclerView).visibility = View.GONE
                (binding.second as EmptyStateBinding).root.visibility = View.VISIBLE
            } else {// show top games
                (binding.third as RecyclerView).visibility = View.VISIBLE
                (binding.second as EmptyStateBinding).root.visibility = View.GONE
                // update top games adapter with fresh data
                with(binding.third) {
                    // The shared adapter is attached to the list again, given the new games, and
                    // notified for position 0 only.
                    this.adapter = this@TabSelectionListener.adapter
                    this@TabSelectionListener.adapter.items = finalList
                    this@TabSelectionListener.adapter.notifyItemChanged(0)
                }
            }
            // context must be non-null from here on, or !! throws; the last-tab branch above does
            // not use it.
            val context = this.context!!
            HomeViewHolder.styleTab(filterHandler, selectedTab, true, selectedItem, context)
            val label = selectedItem.label
            // A null label is logged as an empty filter name.
            ServiceWrapper(context, 21).logEvent(
                "home_top_matches_filter_clicked",
                Bundle().apply { putString("top_match_filter_name", label ?: "") }
            )
        }
    }

    override fun onTabUnselected(unselectedTab: com.google.android.material.tabs.TabLayout.Tab) {
        // Restyles the item at the unselected position as unselected; a null context throws here
        // too.
        HomeViewHolder.styleTab(filterHandler, unselectedTab, false, items[unselectedTab.position], context!!)
    }
}
