/*
 * Routes a tap on a last-played row to the adapter's slotListener.d, which is cast to a function
 * of the item and a nullable Boolean.
 */
package app.slots

import android.view.View
import api.model.game.SlotListModel

class LastPlayedClickListener(
    val adapter: LastPlayedAdapter,
    val item: SlotListModel,
    val mode: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                // Mode 0 passes false, then submits a copy of the current list without the first
                // row that shares the item's id. If no row matches, nothing is resubmitted.
                val slotListener = this.adapter.slotListener
                (slotListener.d as (SlotListModel, Boolean?) -> Unit).invoke(item, false)
                val itemId = item.id
                val items = this.adapter.currentList.toMutableList()
                val firstOrNull = items.firstOrNull { it.id == itemId }
                if (firstOrNull != null) {
                    items.remove(firstOrNull)
                    adapter.submitList(items)
                }
            }
            else -> {
                val slotListener = this.adapter.slotListener
                (slotListener.d as (SlotListModel, Boolean?) -> Unit).invoke(item, null)
            }
        }
    }
}
