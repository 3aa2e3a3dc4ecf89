package dots.indicator

import android.widget.ImageView
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

/** The indicator's moving dot (its private dotIndicatorView), under the name DotsAnimationProperty reads; reached by name. */
internal val WormDotsIndicator.I: ImageView?
    get() = WormDotsIndicator::class.java.getDeclaredField("dotIndicatorView").apply { isAccessible = true }.get(this) as ImageView?
