/*
 * A predicate that casts its argument to SlotListModel and is true when its id equals
 * referenceItem's id; every variant value runs this same comparison, and a null or other-typed
 * argument throws.
 */
package app.slots

import api.model.game.SlotListModel

class SlotTypeFilter(
    private val referenceItem: SlotListModel,
    private val variant: Int
) : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean {
        return when (variant) {
            0 -> {
                val list = item as SlotListModel
                list.id == referenceItem.id
            }

            1 -> {
                val list = item as SlotListModel
                list.id == referenceItem.id
            }

            else -> {
                val list = item as SlotListModel
                list.id == referenceItem.id
            }
        }
    }
}
