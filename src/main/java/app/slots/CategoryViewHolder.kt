/*
 * Wraps an inflated ImageTextBinding as a RecyclerView row and exposes its title, image and root
 * layout so an adapter can bind them directly. The companion create inflates the layout against
 * the parent without attaching it, leaving attachment to RecyclerView.
 */
package app.slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding

class CategoryViewHolder(binding: ImageTextBinding) : RecyclerView.ViewHolder(binding.root) {

    val binding = binding

    val title = binding.titleView
    val image = binding.imageView
    val container = binding.rootLayout

    companion object {
        fun create(parent: ViewGroup): CategoryViewHolder {
            val binding = DataBindingUtil.inflate<ImageTextBinding>(
                LayoutInflater.from(parent.context),
                2131558872,
                parent,
                false
            )
            return CategoryViewHolder(binding)
        }
    }

}
