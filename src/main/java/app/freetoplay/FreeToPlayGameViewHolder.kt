/*
 * Holds one row of the game list and exposes the row binding's title, subtitle and image views
 * under game-oriented names.
 */
package app.freetoplay

import app.databinding.IconTextBinding

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView

class FreeToPlayGameViewHolder(
    val binding: IconTextBinding,
) : RecyclerView.ViewHolder(binding.root) {
    val gameNameView: MaterialTextView = binding.titleView
    val descriptionView: MaterialTextView = binding.subtitleView
    val imageView: ShapeableImageView = binding.imageView

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
