package app.adapter

import app.databinding.BaseTitledImageBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * this is used to apply ui to a view holder item
 * */
class PageViewHolder(binding: BaseTitledImageBinding) : BindingViewHolder(binding) {
    val binding = binding
    /**
     * Title and image views are resolved once when the holder is built.
     */
    val pageTitle: MaterialTextView = binding.titleView
    val imageView: ShapeableImageView = binding.thumbnailView
}
