/*
 * Binds one casino game entry into a recycled list row. Glide loads the game image, the title is
 * set, and five badges follow the game's flags. A maintenance card with a countdown shows when the
 * game reports downtime. The no-downtime path clears that card and the icon's color filter, so a
 * reused row doesn't keep the last game's state. Taps go to a ClickDispatcher built from the item
 * and this holder.
 */
package app.dispatch5

import app.R
import app.databinding.AbstractHeaderBinding
import app.databinding.ContentTextBinding
import app.databinding.CountdownUnitBinding
import app.databinding.LayoutBinding
import app.databinding.SimpleCardBinding
import app.binding.header.ToolbarBinding
import app.casino.CasinoGameListItem
import app.home.ClickDispatcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.util.date.DateUtils
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import app.binding.slot.SlotItemBinding
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

class GameViewHolder(val binding: AbstractHeaderBinding) : BaseViewHolder(binding) {

    fun bind(item: CasinoGameListItem) {
        val gameBinding = binding
        val gameIcon: ImageView = gameBinding.button
        val gameTitle: TextView = gameBinding.title
        val badgeViews: SlotItemBinding = gameBinding.slotContainer
        val newBadge: LayoutBinding = badgeViews.w as LayoutBinding
        val exclusiveBadge: LayoutBinding = badgeViews.i as LayoutBinding
        val jackpotBadge: ContentTextBinding = badgeViews.v as ContentTextBinding
        val hotBadge: SimpleCardBinding = badgeViews.m as SimpleCardBinding
        val popularBadge: SimpleCardBinding = badgeViews.G as SimpleCardBinding
        val maintenanceBadgeBinding: ToolbarBinding = gameBinding.header
        val game = item.slotListItem

        // The icon shows the gold logo until the image arrives, and DiskCacheStrategy.ALL keeps
        // both the fetched data and the transformed result on disk.
        Glide.with(gameIcon)
            .load(game.imageUrl)
            .placeholder(R.drawable.logo_gold)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(gameIcon)

        gameTitle.text = game.name

        // A false flag sets the badge to GONE, so it takes no layout space, and badges left over
        // from an earlier game on this row are hidden.
        newBadge.root.visibility = if (game.isNew) View.VISIBLE else View.GONE
        exclusiveBadge.root.visibility = if (game.isExclusive) View.VISIBLE else View.GONE
        jackpotBadge.root.visibility = if (game.hasJackpot) View.VISIBLE else View.GONE
        hotBadge.root.visibility = if (game.isHot) View.VISIBLE else View.GONE
        popularBadge.root.visibility = if (game.isPopular) View.VISIBLE else View.GONE

        // A null downTime counts as no downtime, because only an explicit true turns on the
        // maintenance state.
        val isDowntime = game.downTime?.hasDownTime == true
        if (isDowntime) {
            val maintenanceCard = maintenanceBadgeBinding.root
            val maintenanceBadges = maintenanceBadgeBinding.iconHolder as SlotItemBinding
            val maintenanceMinutes = maintenanceBadges.w as CountdownUnitBinding
            val maintenanceHours = maintenanceBadges.v as CountdownUnitBinding
            val maintenanceDays = maintenanceBadges.m as CountdownUnitBinding
            val maintenanceClockIcon = maintenanceBadges.G as ShapeableImageView
            val maintenanceClockText = maintenanceBadges.i as ConstraintLayout

            maintenanceCard.visibility = View.VISIBLE

            val ctx: Context? = gameBinding.root.context
            // SRC_ATOP draws the dark overlay only over the icon's opaque pixels, which dims the
            // image and leaves transparent areas clear.
            val darkOverlay = ctx?.getColor(R.color.dark_overlay)
            if (darkOverlay != null) {
                gameIcon.colorFilter = PorterDuffColorFilter(darkOverlay, PorterDuff.Mode.SRC_ATOP)
            }

            // With an end date, the ConstraintLayout named maintenanceClockText is shown; without
            // one, the clock image takes its place.
            if (game.downTime?.endDate != null) {
                maintenanceClockText.visibility = View.VISIBLE
                maintenanceClockIcon.visibility = View.GONE
            } else {
                maintenanceClockText.visibility = View.GONE
                maintenanceClockIcon.visibility = View.VISIBLE
            }

            val endDate: String? = game.downTime?.endDate
            if (endDate != null) {
                // The result is read by index as days, hours, then minutes, and each value is
                // paired with its unit label.
                val timeUnits = DateUtils.timeUntilDhm(endDate)
                maintenanceDays.title.text = timeUnits[0]
                maintenanceDays.subtitle.setText(R.string.days)
                maintenanceHours.title.text = timeUnits[1]
                maintenanceHours.subtitle.setText(R.string.hours)
                maintenanceMinutes.title.text = timeUnits[2]
                maintenanceMinutes.subtitle.setText(R.string.minutes)
            }
        } else {
            maintenanceBadgeBinding.root.visibility = View.GONE
            gameIcon.colorFilter = null
        }

        // Only the icon button receives the click, not the whole row.
        gameBinding.button.setOnClickListener(ClickDispatcher(8, item, this))
    }
}
