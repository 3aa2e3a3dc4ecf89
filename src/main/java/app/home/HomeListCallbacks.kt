package app.home

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import api.model.game.SlotListModel
import app.home.model.HomeAction
import app.home.model.LastPlayedAndMostPlayedGamesItem
import app.home.model.TopGamesListItem
import app.home.model.TopMatchClickListenerModel
import app.home.model.TopMatchesListItem
import app.slots.LastPlayedAdapter
import com.belbetor.R
import com.google.android.material.tabs.TabLayout

// The home list's section callbacks. Each hands what its rows report to the home screen's click
// handler (the holder's listener) together with the section's item.

/**
 * A section's row callback: kind 0 the promotions pager (called with the promotion), 1 the
 * only-app slots and 2 the recommended games (called with the game).
 */
class SectionCallback(val kind: Int, val holder: HomeViewHolder, val item: HomeAction) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> holder.listener?.invoke(item, value, null, null, null, null, null, null)
        else -> holder.listener?.invoke(item, null, value, null, null, null, null, null)
    }
}

/**
 * The slot callback of the last-played (list 0) and most-played (list 1) rows: a tap (no
 * favourite flag) opens the game.
 */
class PlayedGameCallback(
    val holder: HomeViewHolder,
    val item: LastPlayedAndMostPlayedGamesItem,
    val list: Int,
) : (SlotListModel, Boolean?) -> Unit {
    override fun invoke(slot: SlotListModel, favorite: Boolean?) {
        if (favorite == null) {
            holder.listener?.invoke(item, null, slot, null, null, null, null, null)
        }
    }
}

/**
 * Switches the last-played row's list between the last-played games (tab 0) and the most-played
 * games (any other tab), with the empty message of the shown list.
 */
class PlayedTabListener(
    val recyclerView: RecyclerView,
    val lastPlayedAdapter: LastPlayedAdapter,
    val lastPlayedList: List<*>,
    val holder: HomeViewHolder,
    val mostPlayedAdapter: LastPlayedAdapter,
    val mostPlayedList: List<*>,
) : TabLayout.OnTabSelectedListener {

    @Suppress("UNCHECKED_CAST")
    override fun onTabSelected(tab: TabLayout.Tab) {
        if (tab.position == 0) {
            holder.showEmptyState(0, lastPlayedList)
            recyclerView.adapter = lastPlayedAdapter
            lastPlayedAdapter.submitList(asSlots(lastPlayedList))
        } else {
            holder.showEmptyState(1, mostPlayedList)
            recyclerView.adapter = mostPlayedAdapter
            mostPlayedAdapter.submitList(asSlots(mostPlayedList))
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {}

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

/**
 * The top matches' callback, called with the tapped match (kind 0) or the tapped outcome of a
 * match (kind 1).
 */
class MatchCallback(val holder: HomeViewHolder, val item: TopMatchesListItem, val kind: Int) : (Any?) -> Any? {
    override fun invoke(match: Any?): Any? =
        holder.listener?.invoke(item, null, null, null, null, null, null, match as TopMatchClickListenerModel?)
}

/**
 * The top games' callback: kind 0 is called with the tapped game, kind 1 with the provider id of
 * the tapped section's "all" button.
 */
class ItemSelectionCallback(val holder: HomeViewHolder, val item: TopGamesListItem, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> holder.listener?.invoke(item, null, value, null, null, null, null, null)
        else -> holder.listener?.invoke(item, null, null, null, value, null, null, null)
    }
}

/**
 * A "see all" button of the recommended games: kind 0 (home list) and 4 (slots page list) open the
 * slots page from its top; kind 5 (self-suspension) opens contact us.
 */
class SimpleClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0, 4 -> view.findNavController().navigate(R.id.navigation_slots)
            // 5 (ui): the self-suspension screen's blocked-connection section: its button opens contact us,
            // the way to reach support while an account is suspended.
            5 -> view.findNavController().navigate(R.id.contactUsFragment)
        }
    }
}
