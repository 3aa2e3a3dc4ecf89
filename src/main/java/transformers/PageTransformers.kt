package transformers

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import promotion.PromoItemDecoration
import support.DimensionUtils
import kotlin.math.abs

/** The page transformers of the app's pagers. */
object PageTransformers {
    /**
     * The promotion pager's transformer: pages beside the current one are drawn closer, so that
     * they peek in past [PromoItemDecoration]'s margins, and shrink a little with their distance.
     */
    @JvmStatic
    fun create(context: Context): ViewPager2.PageTransformer {
        val visibleNext = DimensionUtils.dpToPx(16, context)
        val margin = DimensionUtils.dpToPx(PromoItemDecoration.PAGE_MARGIN_DP, context)
        val translation = (visibleNext + margin).toFloat()
        return ViewPager2.PageTransformer { page, position ->
            page.translationX = -translation * position
            page.scaleY = 1f - 0.15f * abs(position)
        }
    }
}
