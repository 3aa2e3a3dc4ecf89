/*
 * Handles taps on a slot tile by forwarding the item to the holder's itemModel, if it is set, with
 * every other handleAction argument null.
 */
package app.slots

import android.view.View

import api.model.game.SlotListItem

class SlotClickListener(
    val item: SlotListItem,
    val holder: SlotViewHolder,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // Mode 0 and every other mode take the same path: the tap is dropped while
                // downTime exists with hasDownTime true.
                if (!(item.slotListItem.downTime != null && item.slotListItem.downTime!!.hasDownTime == true)) {
                    holder.itemModel?.handleAction(item, null, null, null, null, null, null)
                }
            }

            else -> {
                if (!(item.slotListItem.downTime != null && item.slotListItem.downTime!!.hasDownTime == true)) {
                    holder.itemModel?.handleAction(item, null, null, null, null, null, null)
                }
            }
        }
    }
}
