/*
 * Holds a card binding for a row of SlotItemAdapter, keeping the adapter as its owner.
 */
package app.slots

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding2

class ProviderViewHolder(
    val owner: SlotItemAdapter,
    @JvmField val binding: ProfileCardBinding2
) : RecyclerView.ViewHolder(binding.root)
