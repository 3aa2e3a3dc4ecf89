/*
 * Reacts to a tab selection by swapping the one RecyclerView's adapter and resubmitting that tab's
 * list. The list is read from its Ref holder at selection time, so a list put into the holder
 * later is picked up on the next selection. The empty-state holder is then refreshed with both
 * lists and the tab index.
 */
package app.slots

import androidx.recyclerview.widget.RecyclerView
import api.model.game.SlotListModel
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref

/**
 * Switches the slots page's horizontal list between the last-played games (tab 0) and the
 * favourites (any other tab), with the empty message of the list shown.
 */
class LastPlayedTabListener(
    val recyclerView: RecyclerView,
    val lastPlayedAdapter: LastPlayedAdapter,
    val lastPlayedItems: Ref.ObjectRef<List<Any>>,
    val favoritesAdapter: LastPlayedAdapter,
    val favoriteItems: Ref.ObjectRef<List<Any>>,
    val holder: EmptyStateViewHolder,
) : TabLayout.OnTabSelectedListener {

    @Suppress("UNCHECKED_CAST")
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            recyclerView.adapter = lastPlayedAdapter
            // The holder's list is typed as List<Any>, so its elements must be SlotListModel for
            // the adapter to take them.
            lastPlayedAdapter.submitList(lastPlayedItems.element as List<SlotListModel>)
            EmptyStateViewHolder.updateEmptyState(lastPlayedItems, holder, favoriteItems, 0)
        } else {
            recyclerView.adapter = favoritesAdapter
            favoritesAdapter.submitList(favoriteItems.element as List<SlotListModel>)
            // Any tab other than 0 passes index 1, so a third tab would also show the favourites.
            EmptyStateViewHolder.updateEmptyState(lastPlayedItems, holder, favoriteItems, 1)
        }
    }

    /**
     * Reselecting a tab does nothing, so the shown list is refreshed only when the selection
     * changes.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
