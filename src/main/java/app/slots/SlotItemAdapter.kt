/*
 * Binds slot game cards in one of two layouts, chosen once per adapter by the constructor used: a
 * ComponentDispatcher gives ProviderViewHolder cards and a SlotClickListener gives SlotViewHolder
 * cards. Every row of an adapter shares that layout, so view types are ignored and kind alone
 * picks both the inflated binding and the bind branch. Each bind loads the image with Glide, sets
 * the name, and toggles badge labels and the favorite icon from the item's flags. When the game is
 * down, it also applies a tinted downtime overlay with a day, hour and minute countdown. Click
 * listeners are rebuilt on every bind because holders are reused for other items.
 */
package app.slots

import app.home.ActionClickListener as FavoriteClickAction
import app.home.ClickDispatcher as ItemClickAction
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.google.android.material.imageview.ShapeableImageView
import app.binding.slot.SlotItemBinding as s_2
import databinding.IconLabelBinding
import databinding.JackpotLabelBinding
import databinding.SlotCardBinding
import databinding.SlotGameItemBinding
import databinding.TextLabelBinding
import databinding.TimeUnitBinding
import app.util.date.DateUtils
import app.adapter2.MultiTypeDiffCallback
import app.ui.support.ComponentDispatcher
import app.slots.SlotClickListener
import com.airbnb.lottie.LottieCompositionFactory
import api.model.game.SlotListModel
import app.slots2.SlotViewHolder

class SlotItemAdapter : ListAdapter<SlotListModel, RecyclerView.ViewHolder> {

    // 0 -> slot game cards bound through ProviderViewHolder
    // 1 -> slot cards bound through SlotViewHolder
    val kind: Int
    /**
     * Holds the ComponentDispatcher for kind 0 or the SlotClickListener for kind 1. It is typed
     * Any, so each use must cast it to the type that matches kind.
     */
    val listener: Any
    /**
     * Passed to SlotViewHolder in kind 1. Kind 0 instead reads a mode from the holder's owner when
     * deciding whether to show the favorite icon.
     */
    val mode: Int

    /**
     * The diff callback gets 4 here and 11 in the kind 1 constructor.
     */
    constructor(
        slotGamesItemClickListener: ComponentDispatcher,
        mode: Int
    ) : super(MultiTypeDiffCallback(4)) {
        kind = 0
        listener = slotGamesItemClickListener
        this.mode = mode
    }

    constructor(
        clickListener: SlotClickListener,
        mode: Int
    ) : super(MultiTypeDiffCallback(11)) {
        kind = 1
        listener = clickListener
        this.mode = mode
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is not consulted, so the inflated layout depends only on kind, which is fixed
        // at construction.
        return when (kind) {
            0 -> {
                val cardBinding = DataBindingUtil.inflate<SlotGameItemBinding>(
                    LayoutInflater.from(parent.context),
                    2131558883,
                    parent,
                    false
                )
                // The holder is handed this adapter along with the binding.
                ProviderViewHolder(this, cardBinding)
            }

            else -> {
                // This cast holds because kind 1 is set only by the constructor that stores a
                // SlotClickListener.
                val slotListener = listener as SlotClickListener
                val cardBinding = DataBindingUtil.inflate<SlotCardBinding>(
                    LayoutInflater.from(parent.context),
                    2131558879,
                    parent,
                    false
                )
                SlotViewHolder(cardBinding, slotListener, mode)
            }
        }

    }


    /**
     * Each bind sets every view state it touches because holders are reused across positions, and
     * a skipped reset would leak the previous item's look.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (kind) {
            0 -> {
                // The cast matches onCreateViewHolder, which creates only ProviderViewHolder for
                // kind 0.
                val wrapper = holder as ProviderViewHolder
                val item: SlotListModel = getItem(position)

                val animation = item.animation
                val binding = wrapper.binding
                val cardImage = binding.uSlotImage
                val root = binding.root
                val container = binding.actionsBinding
                val description = binding.uSlotDescription
                val toggleLabel = binding.toggleBinding

                // The toggle binding's members are cast to concrete label bindings, and each one
                // is shown or hidden below by a single item flag.
                val newLabel = toggleLabel.w as TextLabelBinding
                val exclusiveLabel = toggleLabel.i as TextLabelBinding
                val jackpotLabel = toggleLabel.v as JackpotLabelBinding
                val hotLabel = toggleLabel.m as IconLabelBinding
                val popularLabel = toggleLabel.G as IconLabelBinding

                val downTimeLabel = binding.downTime
                val favoriteIcon = binding.summaryBinding.favoriteIcon as ShapeableImageView

                val downTime = item.downTime

                // The placeholder shows until the image arrives, and AUTOMATIC lets Glide choose
                // what to keep in its disk cache for the remote URL.
                Glide.with(cardImage)
                    .load(item.imageUrl)
                    .placeholder(2131231694)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(cardImage)

                description.text = item.name

                val wrapperOwner = wrapper.owner
                // Both branches set visibility explicitly, so a recycled view never keeps the
                // previous row's state.
                if (wrapperOwner.mode == 1) {
                    favoriteIcon.apply { visibility = View.GONE }
                } else {
                    favoriteIcon.apply { visibility = View.VISIBLE }
                }

                // The badges are independent: an item that is both new and hot shows both labels,
                // and an item with no flags set shows none.
                newLabel.root.visibility = if (item.isNew) View.VISIBLE else View.GONE
                exclusiveLabel.root.visibility = if (item.isExclusive) View.VISIBLE else View.GONE
                jackpotLabel.root.visibility = if (item.hasJackpot) View.VISIBLE else View.GONE
                hotLabel.rootLayout.visibility = if (item.isHot) View.VISIBLE else View.GONE
                popularLabel.rootLayout.visibility =
                    if (item.isPopular) View.VISIBLE else View.GONE

                // isFavorite is nullable, so null is treated like false and gets the non-favorite
                // artwork.
                if (item.isFavorite == true) {
                    favoriteIcon.setImageResource(2131231680)
                } else {
                    favoriteIcon.setImageResource(2131231682)
                }

                // hasDownTime is read through a nullable downTime. A missing downTime, or a null
                // or false flag, takes the else branch and clears the overlay.
                if (downTime?.hasDownTime == true) {
                    val countdown = downTimeLabel.iconHolder as s_2
                    val dayUnit = countdown.m as TimeUnitBinding
                    val clockIcon = countdown.G as ShapeableImageView
                    val countdownLayout = countdown.i as ConstraintLayout
                    (downTimeLabel.root as ConstraintLayout).visibility = View.VISIBLE
                    val context = root.context
                    // context?.getColor makes tintColor nullable, and when it is null no filter is
                    // applied in this branch.
                    val tintColor = context?.getColor(2131099683)
                    if (tintColor != null) {
                        // SRC_ATOP paints the tint only over the image's opaque pixels, so its
                        // transparent areas stay clear.
                        cardImage.colorFilter = PorterDuffColorFilter(
                            tintColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }

                    // With an end date, the numeric countdown is shown. Without one, only the
                    // clock icon is shown and no time text is set.
                    if (downTime?.endDate != null) {
                        countdownLayout.visibility = View.VISIBLE
                        clockIcon.visibility = View.GONE
                    } else {
                        countdownLayout.visibility = View.GONE
                        clockIcon.visibility = View.VISIBLE
                    }

                    // The timeUntilDhm result is read by position: index 0 goes to days, 1 to
                    // hours and 2 to minutes. The array therefore needs at least three entries.
                    downTime?.endDate?.let { endDate ->
                        val timeLeftArray = DateUtils.timeUntilDhm(endDate)
                        val minuteUnit = countdown.w as TimeUnitBinding
                        val hourUnit = countdown.v as TimeUnitBinding
                        dayUnit.valueText.text = timeLeftArray[0]
                        dayUnit.unitText.setText(2132018605)
                        hourUnit.valueText.text = timeLeftArray[1]
                        hourUnit.unitText.setText(2132018606)
                        minuteUnit.valueText.text = timeLeftArray[2]
                        minuteUnit.unitText.setText(2132018607)
                    }
                } else {
                    (downTimeLabel.root as ConstraintLayout).visibility = View.GONE
                    // Clearing the filter matters when a recycled card was tinted for an earlier
                    // item that was down.
                    cardImage.colorFilter = null
                }

                // The favorite listener gets the item, the icon, the holder's owner and 9. It is
                // rebuilt on each bind, so it always refers to the current item.
                favoriteIcon.setOnClickListener(FavoriteClickAction(item, favoriteIcon, wrapperOwner, 9))

                // The animation card is shown as soon as a URL exists, and the Lottie composition
                // is then fetched asynchronously. The result goes to AnimationListener, with 0 on
                // success and 1 on failure.
                if (animation != null) {
                    (container.card as CardView).visibility = View.VISIBLE
                    val loadTask = LottieCompositionFactory.fromUrl(container.card.context, animation)
                    loadTask.addListener(AnimationListener(wrapper, 0))
                    loadTask.addFailureListener(AnimationListener(wrapper, 1))
                } else {
                    (container.card as CardView).visibility = View.GONE
                }

                // The card root and the animation card get the same click action, so a tap on
                // either reports the item identically.
                root.setOnClickListener(ItemClickAction(15, item, wrapperOwner))
                container.card.setOnClickListener(ItemClickAction(15, item, wrapperOwner))
            }

            else -> {
                val slotHolder = holder as SlotViewHolder
                val item: SlotListModel = getItem(position)

                val lastPlayedIcon = slotHolder.favoriteLabel
                val downTimeLabel = slotHolder.slot2Avatar
                // The image load below builds its cross-fade factory with cross-fading turned off,
                // so the placeholder is not faded out while the image fades in. No disk cache
                // strategy is set there, which leaves Glide's default in place.
                val cardImage = slotHolder.slotImage

                val downTime = item.downTime

                // Glide with Crossfade
                Glide.with(cardImage)
                    .load(item.imageUrl)
                    .placeholder(2131231694)
                    .transition(
                        DrawableTransitionOptions.withCrossFade(
                            DrawableCrossFadeFactory.Builder()
                                .setCrossFadeEnabled(false)
                                .build()
                        )
                    )
                    .into(cardImage)

                // Kind 1 mirrors kind 0 but reads its views from SlotViewHolder fields. Here
                // favorite visibility depends on the holder's index rather than on a mode.
                slotHolder.slotDescription.text = item.name

                // Set visibility for favorite icon
                if (slotHolder.index == 1) {
                    (lastPlayedIcon.favoriteIcon as ShapeableImageView).visibility = View.GONE
                } else {
                    (lastPlayedIcon.favoriteIcon as ShapeableImageView).visibility = View.VISIBLE
                }

                // Labels visibility
                slotHolder.newLabelLayout.root.visibility = if (item.isNew) View.VISIBLE else View.GONE
                slotHolder.exclusiveLabelLayout.root.visibility =
                    if (item.isExclusive) View.VISIBLE else View.GONE
                slotHolder.jackpotLabelLayout.root.visibility =
                    if (item.hasJackpot) View.VISIBLE else View.GONE
                slotHolder.hotLabelLayout.rootLayout.visibility =
                    if (item.isHot) View.VISIBLE else View.GONE
                slotHolder.popularLabelLayout.rootLayout.visibility =
                    if (item.isPopular) View.VISIBLE else View.GONE

                // Same downtime handling as kind 0: a tint, then either the countdown or the clock
                // icon, and a reset in the else branch for recycled cards.
                if (downTime?.hasDownTime == true) {
                    val countdown = downTimeLabel.iconHolder as s_2
                    val dayUnit = countdown.m as TimeUnitBinding
                    val clockIcon = countdown.G as ShapeableImageView
                    val countdownLayout = countdown.i as ConstraintLayout
                    (downTimeLabel.root as ConstraintLayout).visibility = View.VISIBLE

                    val context = slotHolder.binding.root.context
                    val tintColor = context?.getColor(2131099683)
                    if (tintColor != null) {
                        cardImage.colorFilter = PorterDuffColorFilter(
                            tintColor,
                            PorterDuff.Mode.SRC_ATOP
                        )
                    }

                    if (downTime?.endDate != null) {
                        countdownLayout.visibility = View.VISIBLE
                        clockIcon.visibility = View.GONE
                    } else {
                        countdownLayout.visibility = View.GONE
                        clockIcon.visibility = View.VISIBLE
                    }

                    downTime?.endDate?.let { endDate ->
                        val timeLeftArray = DateUtils.timeUntilDhm(endDate)
                        val minuteUnit = countdown.w as TimeUnitBinding
                        val hourUnit = countdown.v as TimeUnitBinding
                        dayUnit.valueText.text = timeLeftArray[0]
                        dayUnit.unitText.setText(2132018605)
                        hourUnit.valueText.text = timeLeftArray[1]
                        hourUnit.unitText.setText(2132018606)
                        minuteUnit.valueText.text = timeLeftArray[2]
                        minuteUnit.unitText.setText(2132018607)
                    }
                } else {
                    (downTimeLabel.root as ConstraintLayout).visibility = View.GONE
                    cardImage.colorFilter = null
                }

                // Favorite icon state
                if (item.isFavorite == true) {
                    lastPlayedIcon.favoriteIcon.setImageResource(2131231680)
                } else {
                    lastPlayedIcon.favoriteIcon.setImageResource(2131231682)
                }

                // Click Listeners
                (lastPlayedIcon.root as ConstraintLayout).setOnClickListener(ItemClickAction(20, item, slotHolder))

                // The row listener gets 19 and this adapter, whereas the favorite icon's listener
                // above got 20 and the holder.
                slotHolder.itemView.setOnClickListener(ItemClickAction(19, item, this))
            }
        }
    }
}
