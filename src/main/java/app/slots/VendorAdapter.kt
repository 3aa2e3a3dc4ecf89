/*
 * Lists slot providers with one highlighted selection and diffs updates through
 * MultiTypeDiffCallback. After each submitted list is applied, a Runnable selects the first
 * provider with id -1 and records it as the scroll target. Binding loads the icon and title, swaps
 * the frame background according to the selection, and attaches an ActionClickListener to each
 * row.
 */
package app.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import api.model.game.SlotProvidersListModel
import app.adapter2.MultiTypeDiffCallback
import app.home.ActionClickListener
import app.home.ClickCallbackHolder
import com.bumptech.glide.Glide

class VendorAdapter(
    val clickListener: ClickCallbackHolder,
    val recyclerView: RecyclerView
): ListAdapter<SlotProvidersListModel, VendorViewHolder>(MultiTypeDiffCallback(7)) {

    var selectedPosition: Int? = null
    var scrollPosition: Int? = null
    var ready: Boolean = true

    init {
        // At construction currentList is still empty, so this call finds nothing; the real
        // selection happens after each submitted list is applied.
        selectPendingItem()
    }

    override fun submitList(list: MutableList<SlotProvidersListModel>?) {
        submitList(list, VendorAdapterRunnable(this, 0))
    }

    // selects the first item whose id is -1, if any
    fun selectPendingItem() {
        // If no item has id -1, the previous selection and scroll position are kept unchanged.
        val index = currentList.indexOfFirst { it.id == -1 }
        if (index != -1) {
            selectedPosition = index
            scrollPosition = index
            notifyItemChanged(index)
        }
    }

    override fun onBindViewHolder(holder: VendorViewHolder, position: Int) {
        val item = getItem(position)
        holder.iconFrame.apply {
            Glide.with(holder.image).load(item.icon).into(holder.image)
            holder.tabTitle.setText(item.name)
            holder.binding.executePendingBindings()
            // the selected item gets a different frame background
            if (selectedPosition == null || position != selectedPosition)
                setBackgroundResource(2131231394)
            else setBackgroundResource(2131231393)

            holder.itemView.setOnClickListener(
                ActionClickListener(
                    this@VendorAdapter,
                    holder, item, 11
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorViewHolder {
        return VendorViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), 2131558881, parent, false))
    }
}
