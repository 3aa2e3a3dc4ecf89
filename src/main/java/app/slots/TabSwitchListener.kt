/*
 * Switches one RecyclerView between two lists when a tab is picked. Selecting position 0 or 1
 * installs that tab's adapter, submits the slotListItem of each stored item and refreshes the
 * shared empty-state panel. Tab 1 also schedules a RecyclerTaskRunnable on the main thread half a
 * second later. Reselecting or leaving a tab does nothing.
 */
package app.slots

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import api.model.game.SlotListItem

import com.google.android.material.tabs.TabLayout

import home.personalization.RecyclerTaskRunnable

import com.google.android.material.tabs.TabLayout.OnTabSelectedListener as TabSelectionListener

import kotlin.jvm.internal.Ref

class TabSwitchListener(
    val recyclerView: RecyclerView,
    val firstAdapter: LastPlayedAdapter,
    val firstItems: Ref.ObjectRef<List<SlotListItem>>,
    val secondAdapter: LastPlayedAdapter,
    val secondItems: Ref.ObjectRef<List<SlotListItem>>,
    val emptyStateHolder: EmptyStateViewHolder
) : TabSelectionListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * The lists are read from the Ref holders at selection time, so lists stored after
     * construction are the ones shown. Other positions are ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            0 -> {
                recyclerView.adapter = firstAdapter
                firstAdapter.submitList(firstItems.element.map { it.slotListItem })
                // This asks the adapter to rebind position 0 as well as taking the new list.
                firstAdapter.notifyItemChanged(0)
                EmptyStateViewHolder.updateEmptyState(firstItems, emptyStateHolder, secondItems, 0)
            }
            1 -> {
                recyclerView.adapter = secondAdapter
                secondAdapter.submitList(secondItems.element.map { it.slotListItem })
                secondAdapter.notifyItemChanged(0)
                EmptyStateViewHolder.updateEmptyState(
                    firstItems,
                    emptyStateHolder,
                    secondItems,
                    1
                )
                // The task runs 500 ms later on the main looper and receives the RecyclerView and
                // the value 1.
                Handler(Looper.getMainLooper()).postDelayed(
                    RecyclerTaskRunnable(recyclerView, 1),
                    500
                )
            }
        }
    }
}
