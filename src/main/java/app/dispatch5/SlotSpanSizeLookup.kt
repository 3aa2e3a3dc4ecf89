package app.dispatch5

import androidx.recyclerview.widget.GridLayoutManager
import app.R
import app.slots.SlotPageListAdapter

/**
 * The slots page's spans in its two-span grid: a slot game takes [slotSpan] span, so that games
 * stand side by side; every other row (promotions, lists, headers) takes the whole width.
 */
class SlotSpanSizeLookup(val adapter: SlotPageListAdapter, val slotSpan: Int) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (adapter.getItemViewType(position) == R.layout.item_slot_game) slotSpan else 2
}
