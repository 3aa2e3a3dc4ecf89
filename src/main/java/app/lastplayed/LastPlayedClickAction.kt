package app.lastplayed

import api.model.game.LastPlayedAndFavoriteGamesItem
import api.model.game.SlotListModel
import app.slots.EmptyStateViewHolder
import kotlin.jvm.internal.Ref

/**
 * The slot callback of the slots page's last-played list: a tap (no flag) opens the game, a
 * favourite flag marks or unmarks it. Either goes to the page's click handler; a flag also adds
 * the game to, or drops it from, the favourites list that the other tab shows.
 */
class LastPlayedClickAction(
    val holder: EmptyStateViewHolder,
    val item: LastPlayedAndFavoriteGamesItem,
    val favoriteItems: Ref.ObjectRef<List<Any>>,
    val kind: Int,
) : (SlotListModel, Boolean?) -> Unit {
    override fun invoke(slot: SlotListModel, favorite: Boolean?) {
        holder.itemModel?.handleAction(item, null, null, slot, favorite, null, null)
        when (favorite) {
            true -> if (favoriteItems.element.none { (it as? SlotListModel)?.id == slot.id }) {
                favoriteItems.element = favoriteItems.element + slot
            }
            false -> favoriteItems.element = favoriteItems.element.filterNot { (it as? SlotListModel)?.id == slot.id }
            null -> Unit
        }
    }
}
