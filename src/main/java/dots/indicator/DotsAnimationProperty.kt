/*
 * Maps a float property onto one of two targets, chosen by variant. With 0, F writes the value as
 * the layout width of the WormDotsIndicator's I, and q reads that width back. With any other
 * variant, both work on an AnimatedValueHolder's value.
 */
package dots.indicator

import app.anim.AnimatedValueHolder
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class DotsAnimationProperty(val variant: Int, val indicator: Any) : SpringFloatProperty<Any>() {
    override fun F(property: Any, value: Float) {
        when (this.variant) {
            0 -> {
                val view = (indicator as WormDotsIndicator).I!!
                // toInt truncates, so 12.9 becomes width 12. requestLayout is needed for the new
                // width to take effect.
                view.layoutParams.width = value.toInt()
                indicator.I!!.requestLayout()
            }
            else -> (indicator as AnimatedValueHolder).value = value
        }
    }

    override fun q(`object`: Any): Float {
        return when (this.variant) {
            0 -> {
                (indicator as WormDotsIndicator).I!!.layoutParams.width.toFloat()
            }
            else -> (indicator as AnimatedValueHolder).value
        }
    }
}
