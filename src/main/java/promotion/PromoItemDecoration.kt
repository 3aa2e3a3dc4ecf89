package promotion

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import support.DimensionUtils

/**
 * Spacing of the promotion pager's pages: each page is inset on both sides, so that the
 * neighbouring banners peek in beside the current one.
 */
class PromoItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val horizontalMargin = DimensionUtils.dpToPx(PAGE_MARGIN_DP, context)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.right = horizontalMargin
        outRect.left = horizontalMargin
    }

    companion object {
        const val PAGE_MARGIN_DP = 24
    }
}
