/*
 * Wraps a text-and-image item binding for a RecyclerView, exposing its photo view as icon, its
 * title text as cityName and its subtitle text as address.
 */
package app.adapter2

import app.databinding.TextImageItemBinding

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class ContactLocationViewHolder(
    binding: TextImageItemBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }

    val icon: ShapeableImageView =
        binding.photoView
    val address: MaterialTextView =
        binding.subtitleText
    val cityName: MaterialTextView =
        binding.titleText

}
