package dots.indicator

import android.widget.ImageView
import app.ui.inset.OffsetApplier
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotsIndicatorTask(val indicator: BaseDotsIndicator, val actionType: Int) : Runnable {
    override fun run() {
        // Only action 1 resyncs the dots. Every other value just calls c().
        when (this.actionType) {
            0 -> this.indicator.c()
            1 -> {
                // Bring the dot views in line with the pager's page count
                val dots: MutableList<ImageView> = this.indicator.d
                // This throws if G is null.
                if (dots.size < this.indicator.G!!.count) {
                    this.indicator.a(this.indicator.G!!.count - dots.size)
                } else if (dots.size > this.indicator.G!!.count) {
                    // Example: with 5 dots and a count of 3, the last 2 are removed from both P
                    // and d. The cast fails for anything other than WormDotsIndicator.
                    val excess = dots.size - this.indicator.G!!.count
                    for (index in 0 until excess) {
                        val wormIndicator = this.indicator as WormDotsIndicator
                        val group = wormIndicator.P
                        group.removeViewAt(group.childCount - 1)
                        val wormDots = wormIndicator.d
                        wormDots.removeAt(wormDots.size - 1)
                    }
                }
                this.indicator.d()
                // Every dot, including newly added ones, is given width m.
                for (view in dots) {
                    view.layoutParams.width = this.indicator.m.toInt()
                    view.requestLayout()
                }
                // The old listener is removed first so only one OffsetApplier is attached. The
                // zero offset snaps the dots to the current item.
                if (this.indicator.G!!.isNotEmpty) {
                    this.indicator.G!!.removeOnPageChangeListener()
                    val offsetApplier = OffsetApplier(this.indicator as WormDotsIndicator)
                    this.indicator.G!!.addOnPageChangeListener(offsetApplier)
                    offsetApplier.onPageScrolled(this.indicator.G!!.currentItem, 0.0f)
                }
            }
            2 -> this.indicator.c()
            else -> this.indicator.c()
        }
    }
}
