/*
 * Binds one casino section as a titled row with a horizontal list of its games. The title and icon
 * fill the header, and the icon falls back to the gold logo when it is null. On each bind the
 * nested RecyclerView gets a fresh layout manager and adapter, and the section's games are handed
 * to that adapter.
 */
package app.dispatch5

import app.R
import app.casino.CasinoSectionsItem
import app.databinding.TextListBinding
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.text.ComposeLambdaWrapper
import app.ui.support.ComponentDispatcher
import app.slots.SlotItemAdapter

class RecyclerViewHolder(
    val binding: TextListBinding,
    val recycledViewPool: RecyclerView.RecycledViewPool
) : BaseViewHolder(binding) {

    fun bind(item: CasinoSectionsItem) {
        val sectionBinding = binding
        val sectionTitle: TextView = sectionBinding.emptyText
        val sectionList: RecyclerView = sectionBinding.listView
        sectionTitle.text = item.sectionName

        Glide
            .with(sectionBinding.emptyText.context)
            .load(item.sectionIcon ?: R.drawable.logo_gold)
            .into(sectionBinding.emptyBinding.actionButton as ImageView)

        // Orientation 0 is horizontal and not reversed. Prefetching five items lets the nested row
        // prepare views before it scrolls into sight.
        sectionList.layoutManager = LinearLayoutManager(sectionList.context, 0, false).apply {
            initialPrefetchItemCount = 5
        }
        // The shared pool lets section rows reuse each other's game item views.
        sectionList.setRecycledViewPool(recycledViewPool)
        sectionList.setHasFixedSize(true)
        val sectionAdapter = SlotItemAdapter(ComponentDispatcher(ComposeLambdaWrapper(7, this, item)), 1)
        sectionList.adapter = sectionAdapter
        sectionAdapter.submitList(item.games)
    }
}
