/*
 * Binds a fixed banner: bind takes no data and sets the slot_banner_with_icon image and the
 * slot_banner_title text.
 */
package app.slots

import app.R
import app.databinding.IconTextBinding

class PromoViewHolder(val binding: IconTextBinding) :
    BaseViewHolder(binding.root) {

    fun bind() {
        binding.imageView.setImageResource(R.drawable.slot_banner_with_icon)
        binding.subtitleView.setText(R.string.slot_banner_title)
    }
}
