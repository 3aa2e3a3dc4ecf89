/*
 * Lists slot categories under a single header row, so every adapter position is one more than its
 * index in the submitted list. Position 0 is always the header and gets an AdapterClickAction.
 * Other positions bind a CategoryViewHolder with an icon, a name and a selected or unselected
 * background and text color, decided by comparing the list index with selectedIndex. Each category
 * row's click goes to a SelectionClickListener, which is given the adapter, the holder, the
 * current selection state, the index and the item.
 */
package app.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import callbacks.AdapterClickAction
import com.bumptech.glide.Glide
import app.databinding.SimpleLayoutBinding
import app.adapter2.MultiTypeDiffCallback
import api.model.game.SlotCategoriesListModel

class VendorListAdapter(
    @JvmField val clickListener: CallbackHolder,
    @JvmField val recyclerView: RecyclerView,
) :

    ListAdapter<SlotCategoriesListModel, RecyclerView.ViewHolder>(MultiTypeDiffCallback(6)) {
    @JvmField var hasHeader: Boolean = true
    /**
     * Holds a list index, not an adapter position. A null value leaves every category unselected.
     */
    @JvmField var selectedIndex: Int? = null

    private val VIEW_TYPE_HEADER = 0
    private val VIEW_TYPE_ITEM = 1

    // the header occupies position 0
    override fun getItemCount(): Int = super.getItemCount() + 1

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_HEADER else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            holder.itemView.setOnClickListener(AdapterClickAction(16, this))

        } else if (holder is CategoryViewHolder) {
            // Undoes the header offset, so adapter position 3 binds list item 2. With an empty
            // list only the header exists, and getItem is never reached.
            val adapterPosition = position - 1
            val item = getItem(adapterPosition)
            val isSelected = adapterPosition == selectedIndex

            val categoryViewHolder = holder
            val container = categoryViewHolder.container
            val binding = categoryViewHolder.binding
            val title = categoryViewHolder.title
            val image = categoryViewHolder.image

            Glide.with(image).load(item.icon).into(image)

            title.text = item.name
            binding.executePendingBindings()

            // Both branches set the background and the text color, so a recycled row never keeps
            // another row's selection look.
            if (isSelected) {
                container.setBackgroundResource(2131231695)
                title.setTextColor(binding.root.context.getColor(2131100905))
            } else {
                container.setBackgroundResource(2131231696)
                title.setTextColor(binding.root.context.getColor(2131099825))
            }

            holder.itemView.setOnClickListener(
                SelectionClickListener(this, holder, isSelected, adapterPosition, item)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val headerBinding = DataBindingUtil.inflate<SimpleLayoutBinding>(
                LayoutInflater.from(parent.context),
                2131558874,
                parent,
                false
            )
            HeaderViewHolder(headerBinding.root)
        } else {
            CategoryViewHolder.create(parent)
        }

    }


}
