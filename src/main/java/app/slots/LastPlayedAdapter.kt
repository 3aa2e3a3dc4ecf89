/*
 * Shows slot games as avatar rows bound through LastPlayedViewHolder, and each holder receives the
 * shared slotListener, showFavorite as clickable and spanCount as mode. Binding loads the image,
 * shows the favorite icon only when mode is 0, picks favorite or non-favorite artwork and attaches
 * listeners. Avatar and favorite taps go to LastPlayedClickListener.
 */
package app.slots

import app.home.ClickDispatcher
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import app.adapter2.MultiTypeDiffCallback
import api.model.game.SlotListModel

class LastPlayedAdapter(
    val slotListener: SlotListener,
    val showFavorite: Boolean = false,
    val spanCount: Int = 0
) : ListAdapter<SlotListModel, RecyclerView.ViewHolder>(MultiTypeDiffCallback(5)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row uses the same holder.
        return LastPlayedViewHolder.create(
            parent,
            slotListener = slotListener,
            clickable = showFavorite,
            mode = spanCount
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lastPlayedViewHolder = holder as LastPlayedViewHolder
        val item = getItem(position)

        val lastPlayedIcon = lastPlayedViewHolder.favoriteLabel
        val cardImage = lastPlayedViewHolder.slotImage

        Glide.with(cardImage)
            .load(item.imageUrl)
            .placeholder(2131231694)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(cardImage)

        val bindingGroup = lastPlayedViewHolder.binding

        val favoriteIcon = bindingGroup.iconHolder.favoriteIcon as ShapeableImageView

        // With the default spanCount of 0 the icon shows, and any other value hides it.
        if (lastPlayedViewHolder.mode == 0) {
            favoriteIcon.apply { visibility = View.VISIBLE }
        } else {
            favoriteIcon.apply { visibility = View.GONE }

        }

        // Favorite icon state
        if (item.isFavorite == true) {
            (lastPlayedIcon.favoriteIcon as ShapeableImageView).setImageResource(2131231680)
        } else {
            (lastPlayedIcon.favoriteIcon as ShapeableImageView).setImageResource(2131231682)
        }

        // The icon holder gets a ClickDispatcher only when showFavorite is false. When
        // showFavorite is true, the favorite icon itself gets a listener below instead.
        if (!lastPlayedViewHolder.clickable) {
            (lastPlayedIcon.root as ConstraintLayout).setOnClickListener(
                ClickDispatcher(16, item, lastPlayedViewHolder)
            )
        }

        // Applies pending binding changes immediately instead of waiting for the next frame.
        bindingGroup.executePendingBindings()

        if (showFavorite) {
            bindingGroup.iconHolder.favoriteIcon
                .setOnClickListener(LastPlayedClickListener(this, item, 0))
        }

        // Mode 1 reports the tapped item with a null flag and leaves the list unchanged.
        bindingGroup.avatarImage.setOnClickListener(LastPlayedClickListener(this, item, 1))

    }
}
