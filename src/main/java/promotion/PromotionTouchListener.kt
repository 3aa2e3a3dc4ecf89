/*
 * Handles touches on a promotion row. On finger release it looks up the row's PromotionItem in the
 * adapter's extra list and passes it, re-flagged through PromotionItem.withOpenSecondUrl, to the
 * adapter's source click handler, where the flag depends on which half of the view was tapped.
 */
package promotion

import android.view.MotionEvent
import android.view.View
import app.home.MultiTypeListAdapter
import app.model.promotion.PromotionItem
import app.promotions.PromotionClickHandler

class PromotionTouchListener(val state: MultiTypeListAdapter, val holder: PromotionViewHolder) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val viewWidth = view.width
            val x = event.x
            val items = state.extra as List<PromotionItem>
            val clickHandler = state.source as PromotionClickHandler
            val position = holder.absoluteAdapterPosition
            // A holder with no adapter position yields -1, so the lookup is skipped.
            if (position < 0) return true
            val item = items[position]
            // A tap on the left half never opens the second URL
            if (x < viewWidth / 2) {
                clickHandler.onItemChanged(PromotionItem.withOpenSecondUrl(item, false))
            } else {
                // The right half asks for the second URL only when the item has one; for example,
                // width 400, x 250 and a null secondUrl give false.
                clickHandler.onItemChanged(PromotionItem.withOpenSecondUrl(item, item.secondUrl != null))
            }
        }
        // Every event is reported as consumed.
        return true
    }

}
