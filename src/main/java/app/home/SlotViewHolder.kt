/*
 * Holds a slot row's binding and its MultiTypeListAdapter; construction throws ClassCastException
 * unless the binding root is a ConstraintLayout.
 */
package app.home

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.slot.SlotItemBinding

class SlotViewHolder(
    val adapter: MultiTypeListAdapter,
    val binding: SlotItemBinding,
) : RecyclerView.ViewHolder(binding.root as ConstraintLayout)
