package app.home

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import io.sentry.internal.debugmeta.c_2

/**
 * Construction throws ClassCastException unless binding.e is a ShapeableImageView.
 */
class ImageViewHolder(
    val adapter: MultiTypeListAdapter,
    val binding: c_2,
) : RecyclerView.ViewHolder(binding.e as ShapeableImageView)
