/*
 * Binds one titled section as a horizontal row of slot games. Each bind call sets the section name
 * and icon, builds a new LinearLayoutManager and SlotItemAdapter for the inner RecyclerView, and
 * submits the section's games. Taps on a game go back through itemModel's handleAction together
 * with the section item.
 */
package app.slots

import app.R
import app.databinding.TextListBinding

import api.model.game.SlotListItem
import api.model.game.SlotListModel
import api.model.game.SlotSectionItem

import app.ui.support.ComponentDispatcher

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class NestedListViewHolder(
    val binding: TextListBinding,
    recycledViewPool: RecyclerView.RecycledViewPool
) : BaseViewHolder(binding) {

    val recycledViewPool: RecyclerView.RecycledViewPool = recycledViewPool

    fun bind(item: SlotSectionItem) {
        val listBinding = binding
        val emptyText = listBinding.emptyText
        val listView = listBinding.listView
        emptyText.text = item.sectionName

        (Glide.with(emptyText.context)
            .load(item.sectionIcon ?: R.drawable.slot_style)
            .into(listBinding.emptyBinding.root as ShapeableImageView))

        // Orientation 0 is horizontal; prefetching 5 items lets a nested row have its first cards
        // ready as it scrolls into view.
        val linearLayoutManager = LinearLayoutManager(listView.context, 0, false).apply {
            initialPrefetchItemCount = 5
        }

        listView.layoutManager = linearLayoutManager
        // The pool comes from outside, so rows in different holders can reuse one another's item
        // views.
        listView.setRecycledViewPool(recycledViewPool)
        listView.setHasFixedSize(true)
        // The callback passes the tapped slot, its favorite flag and this section to handleAction;
        // nothing happens while itemModel is null.
        val slotItemAdapter = SlotItemAdapter(ComponentDispatcher { slot: SlotListModel, isFavorite: Boolean? ->
            itemModel?.handleAction(item, null, null, null, isFavorite, slot, null)
        }, 0)
        listView.adapter = slotItemAdapter
        slotItemAdapter.submitList(item.games as List<SlotListModel>)
    }
}
