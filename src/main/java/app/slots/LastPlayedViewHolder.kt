/*
 * Holds an inflated AvatarBinding for one row, together with the listener, clickable flag and mode
 * chosen by the adapter that creates it. It exposes the avatar image and icon holder for binding.
 * The companion create inflates the layout without attaching it to the parent.
 */
package app.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.slots.SlotListener as d_2
import app.databinding.AvatarBinding

class LastPlayedViewHolder(
    val binding: AvatarBinding,
    slotListener: d_2,
    clickable: Boolean,
    mode: Int,
) : RecyclerView.ViewHolder(binding.root) {


    val slotListener: d_2 = slotListener
    val clickable: Boolean = clickable
    /**
     * LastPlayedAdapter shows the favorite icon only when this is 0.
     */
    val mode: Int = mode
    val slotImage = binding.avatarImage
    val favoriteLabel = binding.iconHolder


    companion object {
        fun create(
            parent: ViewGroup,
            slotListener: d_2,
            clickable: Boolean,
            mode: Int
        ): LastPlayedViewHolder {
            val binding = DataBindingUtil.inflate<AvatarBinding>(
                LayoutInflater.from(parent.context),
                2131558877,
                parent,
                false
            )
            return LastPlayedViewHolder(binding, slotListener, clickable, mode)
        }
    }

}
