package app.favorites

import api.model.game.LastPlayedAndFavoriteGamesItem
import api.model.game.SlotListModel
import app.slots.EmptyStateViewHolder
import app.slots.LastPlayedAdapter
import kotlin.jvm.internal.Ref

/**
 * The slot callback of the slots page's favourites list: a tap (no flag) opens the game; an
 * unmarked favourite leaves the favourites list, and the same game in the last-played list
 * ([lastPlayedAdapter]) shows as unmarked. Either goes to the page's click handler.
 */
class FavoritesClickAction(
    val holder: EmptyStateViewHolder,
    val item: LastPlayedAndFavoriteGamesItem,
    val favoriteItems: Ref.ObjectRef<List<Any>>,
    val lastPlayedAdapter: LastPlayedAdapter,
    val lastPlayedItems: Ref.ObjectRef<List<Any>>,
    val kind: Int,
) : (SlotListModel, Boolean?) -> Unit {
    override fun invoke(slot: SlotListModel, favorite: Boolean?) {
        holder.itemModel?.handleAction(item, null, null, slot, favorite, null, null)
        if (favorite == false) {
            favoriteItems.element = favoriteItems.element.filterNot { (it as? SlotListModel)?.id == slot.id }
            lastPlayedItems.element.forEachIndexed { index, game ->
                if (game is SlotListModel && game.id == slot.id) {
                    game.isFavorite = false
                    lastPlayedAdapter.notifyItemChanged(index)
                }
            }
            EmptyStateViewHolder.updateEmptyState(lastPlayedItems, holder, favoriteItems, 1)
        }
    }
}
