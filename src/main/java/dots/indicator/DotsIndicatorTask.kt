/*
 * Runs one refresh action on a BaseDotsIndicator, picked by actionType, as a Runnable. Every type
 * other than 1 only calls refreshDots. Type 1 makes the dot count match the pager's count,
 * recolours the dots and resets each dot's width. It then attaches a single page listener and
 * snaps it to the current item. The Suppress annotation lets this code reach indicator members
 * that are otherwise not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package dots.indicator

import android.widget.ImageView
import app.ui.inset.OffsetApplier
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotsIndicatorTask(val indicator: BaseDotsIndicator, val actionType: Int) : Runnable {
    override fun run() {
        when (this.actionType) {
            0 -> this.indicator.refreshDots()
            1 -> {
                // Bring the dot views in line with the pager's page count
                val dots: MutableList<ImageView> = this.indicator.dots
                if (dots.size < this.indicator.pager!!.count) {
                    // Example: with 3 dots and a pager count of 5, this adds 2 dots.
                    this.indicator.addDots(this.indicator.pager!!.count - dots.size)
                } else if (dots.size > this.indicator.pager!!.count) {
                    val excess = dots.size - this.indicator.pager!!.count
                    // Each pass drops the last stroke child and the last dot together, keeping the
                    // layout and the list in step. With 6 dots and a count of 4, it runs twice.
                    for (index in 0 until excess) {
                        val wormIndicator = this.indicator as WormDotsIndicator
                        val group = wormIndicator.strokeDotsLinearLayout
                        group.removeViewAt(group.childCount - 1)
                        val wormDots = wormIndicator.dots
                        wormDots.removeAt(wormDots.size - 1)
                    }
                }
                this.indicator.refreshDotsColors()
                // Each dot's width goes back to dotsSize, truncated to whole pixels, and
                // requestLayout applies the new width.
                for (view in dots) {
                    view.layoutParams.width = this.indicator.dotsSize.toInt()
                    view.requestLayout()
                }
                // The old listener is removed first so only one page listener is attached. The
                // zero offset snaps the dots to the current item.
                if (this.indicator.pager!!.isNotEmpty) {
                    this.indicator.pager!!.removeOnPageChangeListener()
                    val offsetApplier = this.indicator.buildOnPageChangedListener()
                    this.indicator.pager!!.addOnPageChangeListener(offsetApplier)
                    offsetApplier.onPageScrolled(this.indicator.pager!!.currentItem, 0.0f)
                }
            }
            2 -> this.indicator.refreshDots()
            else -> this.indicator.refreshDots()
        }
    }
}
