package app.home

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import app.binding.header.AnimationSectionBinding

/**
 * Construction throws ClassCastException unless binding.root is a ShapeableImageView.
 */
class ImageViewHolder(
    val adapter: MultiTypeListAdapter,
    val binding: AnimationSectionBinding,
) : RecyclerView.ViewHolder(binding.root as ShapeableImageView)
