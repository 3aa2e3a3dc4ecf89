/*
 * Binds a casino section header: the title goes into the label, and Glide loads the header image,
 * falling back to the gold logo drawable when the image is null.
 */
package app.dispatch5

import app.R
import app.casino.CasinoGameHeader
import app.databinding.HeaderBinding
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageTextViewHolder(val binding: HeaderBinding) : BaseViewHolder(binding) {
    fun bind(item: CasinoGameHeader) {
        val emptyIndicator = binding
        emptyIndicator.label.text = item.slotHeaderTitle
        Glide
            .with(emptyIndicator.label.context)
            .load(item.slotHeaderImg ?: R.drawable.logo_gold)
            .into(emptyIndicator.emptyState.actionButton as ImageView)
    }
}
