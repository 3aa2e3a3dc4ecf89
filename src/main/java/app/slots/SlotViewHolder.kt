/*
 * Binds one slot game tile: thumbnail, title, feature badges, favorite icon, an optional downtime
 * overlay with a countdown, an optional remote Lottie animation and click handlers. All data comes
 * from item.slotListItem. The badges, the favorite icon, the overlay, the thumbnail tint and the
 * animation card are each set in both directions, so rebinding the holder to another item resets
 * them. Taps on the animation and the thumbnail go to SlotClickListener, which forwards them to
 * itemModel unless downtime is active; taps on the favorite area go to ActionClickListener.
 */
package app.slots

import app.R
import app.databinding.ProfileItemBinding
import app.databinding.LayoutBinding
import app.databinding.ContentTextBinding
import app.databinding.SimpleCardBinding
import app.databinding.TwoTextCardBinding
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.home.ActionClickListener
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieListener
import app.util.date.DateUtils
import app.binding.slot.SlotItemBinding as s_2

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

import api.model.game.SlotListItem

class SlotViewHolder(
    val binding: ProfileItemBinding
) : BaseViewHolder(binding) {

    fun bind(item: SlotListItem) {
        val slotBinding = binding
        val thumbnail = slotBinding.uSlotImage
        val actionSection = slotBinding.actionSection
        val titleText = slotBinding.titleText
        val leftSection = slotBinding.leftSection
        val iconSlot = slotBinding.iconSlot
        // These casts fix the binding type of each iconSlot field; if a layout change alters one
        // of those types, this line throws ClassCastException.
        val newLabel = iconSlot.w as LayoutBinding
        val exclusiveLabel = iconSlot.i as LayoutBinding
        val jackpotLabel = iconSlot.v as ContentTextBinding
        val hotLabel = iconSlot.m as SimpleCardBinding
        val popularLabel = iconSlot.G as SimpleCardBinding
        val subSection = slotBinding.subSection

        // DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk, and
        // slot_style shows until loading finishes.
        Glide.with(thumbnail)
            .load(item.slotListItem.imageUrl)
            .placeholder(R.drawable.slot_style)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(thumbnail)

        val slotListItem = item.slotListItem
        val slotName = slotListItem.name
        val animationUrl = slotListItem.animation

        titleText.text = slotName
        // 0 and 8 are View.VISIBLE and View.GONE, so each badge appears only when its flag is true
        // and takes no space otherwise.
        newLabel.root.visibility = if (slotListItem.isNew) 0 else 8
        exclusiveLabel.root.visibility = if (slotListItem.isExclusive) 0 else 8
        jackpotLabel.root.visibility = if (slotListItem.hasJackpot) 0 else 8
        hotLabel.rootLayout.visibility = if (slotListItem.isHot) 0 else 8
        popularLabel.rootLayout.visibility = if (slotListItem.isPopular) 0 else 8

        // A null isFavorite counts as not favorite and gets the trophy_without_fill image.
        if (slotListItem.isFavorite == true) {
            (subSection.favoriteIcon as ShapeableImageView).setImageResource(R.drawable.star_filled)
        } else {
            (subSection.favoriteIcon as ShapeableImageView).setImageResource(R.drawable.trophy_without_fill)
        }

        val downTime = slotListItem.downTime
        // The overlay needs both a downTime object and hasDownTime equal to true; a null
        // hasDownTime means no overlay.
        if (downTime != null && downTime.hasDownTime == true) {
            val labelContainer = leftSection.root as ConstraintLayout
            val downTimeLabels = leftSection.iconHolder as s_2
            val newDuration = downTimeLabels.w as TwoTextCardBinding
            val jackpotDuration = downTimeLabels.v as TwoTextCardBinding
            val hotDuration = downTimeLabels.m as TwoTextCardBinding
            val popularDuration = downTimeLabels.G as ShapeableImageView
            val exclusiveDuration = downTimeLabels.i as ConstraintLayout

            labelContainer.visibility = 0
            // The thumbnail is dimmed with a white_28 SRC_ATOP tint, applied only if the color
            // could be resolved.
            val colorInt = binding.root.context?.getColor(R.color.white_28)
            if (colorInt != null) {
                thumbnail.setColorFilter(PorterDuffColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP))
            }

            // With an end date the countdown container is shown and the image is hidden; without
            // one, the reverse.
            if (item.slotListItem.downTime?.endDate != null) {
                exclusiveDuration.visibility = 0
                popularDuration.visibility = 8
            } else {
                exclusiveDuration.visibility = 8
                popularDuration.visibility = 0
            }

            val endDate: String? = item.slotListItem.downTime?.endDate
            if (endDate != null) {
                // Index 0 goes to hotDuration with the days label, 1 to jackpotDuration with hours
                // and 2 to newDuration with minutes. These texts change only when an end date
                // exists.
                val formatted = DateUtils.timeUntilDhm(endDate)
                hotDuration.titleText.text = formatted[0]
                hotDuration.subtitleText.setText(R.string.days_characters)
                jackpotDuration.titleText.text = formatted[1]
                jackpotDuration.subtitleText.setText(R.string.hours_characters)
                newDuration.titleText.text = formatted[2]
                newDuration.subtitleText.setText(R.string.minutes_characters)
            }
        } else {
            (leftSection.root as ConstraintLayout).visibility = 8
            // Clearing the filter removes a tint left by an earlier bind of this holder to an item
            // that was down.
            thumbnail.colorFilter = null
        }

        // The animation card shows only when an animation URL exists, and the composition is
        // fetched asynchronously from that URL.
        if (animationUrl != null) {
            (actionSection.card as CardView).visibility = 0
            // Both listeners receive this holder; code 0 marks the success listener and code 1 the
            // failure listener.
            LottieCompositionFactory.fromUrl(actionSection.card.context, animationUrl).apply {
                addListener(LottieResultCallback(this@SlotViewHolder, 0) as LottieListener<LottieComposition>)
                addFailureListener(LottieResultCallback(this@SlotViewHolder, 1) as LottieListener<Throwable>)
            }
        } else {
            (actionSection.card as CardView).visibility = 8
        }

        (actionSection.views.first { it is LottieAnimationView } as LottieAnimationView).setOnClickListener(SlotClickListener(item, this, 0))
        (subSection.root as ConstraintLayout).setOnClickListener(ActionClickListener(item, subSection, this, 10))
        (actionSection.views.first { it is LottieAnimationView } as LottieAnimationView).setOnClickListener(SlotClickListener(item, this, 1))
        // The thumbnail uses the same downtime-gated SlotClickListener in mode 1.
        thumbnail.setOnClickListener(SlotClickListener(item, this, 1))
    }
}
