/*
 * Shifts and fades each visible carousel page while a ViewPager2 scrolls, using the layout
 * manager's children and the offsetFactor of the assigned config. Nothing happens until
 * carouselConfig is set, and it must be a CarouselConfig or the cast throws.
 */
package app.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import promotion.CarouselConfig

class CarouselPageListener(
    private val layoutManager: LinearLayoutManager,
) : ViewPager2.OnPageChangeCallback() {

    var carouselConfig: ViewPager2.PageTransformer? = null

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val config = carouselConfig ?: return
        val offset = -positionOffset
        for (i in 0 until layoutManager.childCount) {
            val view = layoutManager.getChildAt(i)
                ?: throw IllegalStateException(
                    "LayoutManager returned a null child at pos ${i}/${layoutManager.childCount} while transforming pages",
                )
            val itemPosition = layoutManager.getPosition(view)
            // Distance of this child from the scrolling page: at position 2 with offset 0.3, item
            // 3 gives 0.7, so translationX = -0.7 × offsetFactor and alpha = 1.0 - 0.7 + 0.25 =
            // 0.55.
            val scrollDelta = itemPosition - position + offset
            val translation = scrollDelta * (config as CarouselConfig).offsetFactor
            view.translationX = -translation
            view.alpha = 1.0f - Math.abs(scrollDelta) + 0.25f
        }
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
        // Do nothing
    }
}
