package promotion

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * The carousel's page transform: a page [position] pages away from the current one is shifted back
 * by position × [offsetFactor] pixels, so the neighbours peek in beside it.
 */
class CarouselConfig(val offsetFactor: Float) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = -(position * offsetFactor)
    }
}
