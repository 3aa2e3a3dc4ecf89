package app.categories

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.ItemPhotoBinding

/** A row of the help categories: the category's name and description, read from the row once. */
class CategoryViewHolder(val binding: ItemPhotoBinding) : RecyclerView.ViewHolder(binding.root) {
    val nameView: AppCompatTextView = binding.root.findViewById(R.id.categories_item_label)
    val descriptionView: AppCompatTextView = binding.root.findViewById(R.id.categories_item_description)
}
