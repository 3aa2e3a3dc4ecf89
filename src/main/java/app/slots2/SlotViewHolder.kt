/*
 * Recycler view holder that looks up the slot image, description, avatar section, favorite label
 * and five label layouts from a profile-card binding once, at construction, so binding code can
 * reach these views directly. The label layouts are taken from the chip holder and cast to
 * specific binding types.
 */
package app.slots2

import androidx.recyclerview.widget.RecyclerView
import app.binding.header.AnimationSectionBinding
import app.binding.header.ToolbarBinding
import app.databinding.ContentTextBinding
import app.databinding.LayoutBinding
import app.databinding.ProfileCardBinding
import app.databinding.SimpleCardBinding
import app.ui.support.ComponentDispatcher
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

internal class SlotViewHolder(
    val binding: ProfileCardBinding,
    val slot: Any,
    val index: Int,
) :
    RecyclerView.ViewHolder(binding.getRoot()) {

    internal val slotImage: ShapeableImageView = binding.uSlotImage
    internal val slotDescription: MaterialTextView = binding.uSlotDescription
    internal val slot2Avatar: ToolbarBinding = binding.downTime

    // Label layouts come from the included label binding
    internal val newLabelLayout: LayoutBinding = binding.chipHolder.w as LayoutBinding
    /**
     * These casts run when the holder is built, so a child binding of another type throws
     * ClassCastException at construction rather than when it is bound.
     */
    internal val exclusiveLabelLayout: LayoutBinding = binding.chipHolder.i as LayoutBinding
    internal val jackpotLabelLayout: ContentTextBinding = binding.chipHolder.v as ContentTextBinding
    internal val hotLabelLayout: SimpleCardBinding = binding.chipHolder.m as SimpleCardBinding
    internal val popularLabelLayout: SimpleCardBinding = binding.chipHolder.G as SimpleCardBinding
    internal val favoriteLabel: AnimationSectionBinding = binding.uSlotFavoriteLabel

    companion object {
        const val NO_INDEX: Int = 0
    }
}
