/*
 * Binds a header row: bind puts slotHeaderTitle in the message text and uses Glide to load
 * slotHeaderImg into the header image, falling back to the slot_style drawable when it is null.
 */
package app.slots

import app.R
import app.databinding.MessageBinding

import api.model.game.TorriLixHeader

import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class ImageTextViewHolder(
    val binding: MessageBinding
) : BaseViewHolder(binding) {

    fun bind(item: TorriLixHeader) {
        binding.messageText.text = item.slotHeaderTitle
        (Glide.with(binding.messageText.context)
            .load(item.slotHeaderImg ?: R.drawable.slot_style)
            .into(binding.header.root as ShapeableImageView))
    }
}
