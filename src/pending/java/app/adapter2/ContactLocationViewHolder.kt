package app.adapter2

import app.databinding.TextImageItemBinding

import androidx.recyclerview.widget.z0_2

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * View type 0 identifies this holder. Its three views are read from the binding once, when the
 * holder is constructed.
 */
class ContactLocationViewHolder(
    binding: TextImageItemBinding,
) : z0_2(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    val icon: ShapeableImageView =
        binding.contactLocationIcon
    val address: MaterialTextView =
        binding.contactLocationAddress
    val cityName: MaterialTextView =
        binding.contactLocationCityName

}
