package app.adapter

import app.databinding.BaseCardBinding
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

/**
 * this is used to apply ui to a view holder item
 * */
class HubViewHolder(binding: BaseCardBinding) : BindingViewHolder(binding) {
    /**
     * The title and icon come from the nested imageBinding, looked up once here.
     */
    val binding = binding
    val hubTitle: MaterialTextView = binding.imageBinding.textView
    val hubIcon: ShapeableImageView = binding.imageBinding.imageView


}
